package ru.zenrara.mobile.account.settlement

import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen

/**
 * J43: the acts to sign are listed, signing asks for the SMS code sent to the customer's phone, the code goes to the
 * socket page, and its verdict leads on. The test plays socket.html: it hands the server's message to the page's
 * AndroidFunction as the page does.
 */
@RunWith(RobolectricTestRunner::class)
class SignDocumentsTest {

    @After
    fun tearDown() = AppReset.afterTest()

    private fun socket(screen: Screen) = shadowOf(screen.activity.findViewById<WebView>(R.id.socket_webview))

    private fun verdict(screen: Screen, message: String) =
        (socket(screen).getJavascriptInterface("AndroidFunction") as SignDocumentActivity.SocketInterface).showResult(message)

    @Test
    fun actsSignedBySmsCodeLeadToTheNextStage() {
        val server = SettlementApp.before("signSettlementDocs")
        val screen = SettlementApp.settlement()
        assertEquals(SignDocumentActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Опись имущества"))

        screen.tap("sign_document")
        assertTrue(screen.texts().contains("+7 999 000-11-22"))
        screen.type("symbol_code", "123456")
        assertTrue(screen.texts().contains("Пожалуйста, подождите"))
        assertTrue(socket(screen).lastLoadedUrl.contains("""\"stage\":\"signDocumentsConfirm\""""))
        assertTrue(socket(screen).lastLoadedUrl.contains("""\"code\":\"123456\""""))

        // The socket's server: the code is right, the acts are signed and the settlement moves on.
        server.setSettlementStage(SettlementApp.OPPORTUNITY, "signSettlementDocsWaiting")
        verdict(screen, """{"success":true,"data":{"action":"signDocumentsConfirm","error":false}}""")
        screen.wait(12000)
        assertEquals(ResultBtiActivity::class.java, screen.activity.javaClass)
    }

    @Test
    fun wrongCodeIsAskedForAgain() {
        SettlementApp.before("signSettlementDocs")
        val screen = SettlementApp.settlement().tap("sign_document").type("symbol_code", "000000")
        verdict(screen, """{"success":false,"error":{"code":"signDocIncorrectCode"}}""")
        screen.wait(500)
        assertEquals("", screen.text("symbol_code"))
    }
}
