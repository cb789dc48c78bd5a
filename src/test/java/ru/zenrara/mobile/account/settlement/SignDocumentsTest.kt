package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Pages
import ru.zenrara.mobile.start.Screen

/**
 * The acts to sign are listed, signing sends an SMS code to the customer's phone, the code typed goes to the
 * socket, and its verdict leads on. The test plays socket.html between the app and the socket stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignDocumentsTest {

    @After
    fun tearDown() = AppReset.afterTest()

    private fun socket(screen: Screen) = screen.also { Pages.socket(it.activity.findViewById(R.id.socket_webview)) }

    @Test
    fun actsSignedBySmsCodeLeadToTheNextStage() {
        val server = SettlementApp.before("signSettlementDocs")
        val screen = SettlementApp.settlement()
        assertEquals(SignDocumentActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Опись имущества"))

        socket(screen.tap("sign_document"))
        assertTrue(screen.texts().contains("+7 999 000-11-22"))
        socket(screen.type("symbol_code", server.lastSmsCode("79990001122")))
        screen.wait(12000)
        assertEquals(ResultBtiActivity::class.java, screen.activity.javaClass)
    }

    /** At the signing of the acts, types a code other than the one the SMS carried. */
    private fun wrongCodeTyped(): Screen {
        val server = SettlementApp.before("signSettlementDocs")
        val screen = socket(SettlementApp.settlement().tap("sign_document"))
        val wrong = "%06d".format((server.lastSmsCode("79990001122").toInt() + 1) % 1_000_000)
        socket(screen.type("symbol_code", wrong)).wait(500)
        return screen
    }

    @Test
    fun wrongCodeIsAskedForAgain() {
        val screen = wrongCodeTyped()
        assertEquals("", screen.text("symbol_code"))
        assertEquals(SignDocumentActivity::class.java, screen.activity.javaClass)
    }

    @Test
    fun closingTheCodeAskedForAgainShowsTheActs() {
        val screen = wrongCodeTyped()
        screen.tap("dialogSmsCodeClose").gone("loaderDialog")
        assertTrue(screen.texts().contains("Опись имущества"))
    }
}
