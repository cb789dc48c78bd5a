package ru.zenrara.mobile.complex

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.StandIn

/** J16: ordering a callback from the project card; the form wants a name first. */
@RunWith(RobolectricTestRunner::class)
class OrderCallbackTest {

    @Before
    fun standIn() {
        StandIn.start()
    }

    @After
    fun reset() = AppReset.afterTest()

    @Test
    fun callbackIsOrderedOnceTheNameIsGiven() {
        val screen = openProjectCard()
        screen.tap("callBackRelativeLayout").tap("but_callBack")
        screen.type("phone", "9990001122").type("email", "a@b.ru").tap("but_send_data")
        assertFalse(screen.texts(), screen.texts().contains("Спасибо"))
        screen.type("name", "Иван").tap("but_send_data")
        assertTrue(screen.texts(), screen.texts().contains("[message] Спасибо, мы"))
    }
}
