package ru.zenrara.mobile.complex

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.StandIn

/** Booking an excursion from the project card, confirmed by the SMS key; a wrong key is refused. */
@RunWith(RobolectricTestRunner::class)
class SignUpForExcursionTest {

    @After
    fun reset() = AppReset.afterTest()

    @Test
    fun excursionIsBookedWithTheSmsKey() {
        val server = StandIn.start()
        val screen = openProjectCard()
        screen.tap("signUpForExcursionsButton").wait(1000)
        screen.tap("dateInclude").tapItem("chooseRecyclerView", 1).tap("timeInclude").tapItem("chooseRecyclerView", 0)
        screen.tap("next_button").type("nameEditText", "Иван").type("phoneMaskEditText", "9990001122").tap("signUpButton").wait(1000)
        val fields = listOf("firstNumberTextInputEditText", "secondNumberTextInputEditText", "thirdNumberTextInputEditText", "fourthNumberTextInputEditText")
        val code = server.lastSmsCode("79990001122")
        // Each digit becomes 0, or 1 where it was 0, so every digit differs from the key; for
        // example 4821 becomes 0000 and 0705 becomes 1010.
        val wrong = code.map { if (it == '0') '1' else '0' }
        fields.forEachIndexed { i, id -> screen.type(id, wrong[i].toString()) }
        screen.wait(1000)
        assertTrue(screen.texts(), screen.texts().contains("[statusTextView] Запросить код ещё раз"))
        fields.forEachIndexed { i, id -> screen.type(id, code[i].toString()) }
        screen.wait(1000)
        assertTrue(screen.texts(), screen.texts().contains("[okButton] OK"))
    }
}
