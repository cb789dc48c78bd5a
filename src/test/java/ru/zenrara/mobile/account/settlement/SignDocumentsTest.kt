package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/** J43: the acts to sign are listed, signing asks for the SMS code sent to the customer's phone, and the code is sent. */
@RunWith(RobolectricTestRunner::class)
class SignDocumentsTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun signingAsksForTheSmsCode() {
        SettlementApp.before("signSettlementDocs")
        val screen = SettlementApp.settlement()
        assertEquals(SignDocumentActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Опись имущества"))

        screen.tap("sign_document")
        assertTrue(screen.texts().contains("+7 999 000-11-22"))
        screen.type("symbol_code", "123456")
        assertTrue(screen.texts().contains("Пожалуйста, подождите"))
    }
}
