package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.SignatureWebView
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Pages

/** A customer with no e-signature issues one; once its page is done, the signatures' check comes next. */
@RunWith(RobolectricTestRunner::class)
class SignatureIssuanceTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun issuedSignatureLeadsToItsCheck() {
        val server = SettlementApp.before("releaseEdsDocs")
        server.revokeEds("79990001122")
        val screen = SettlementApp.settlement().wait(2000)
        assertEquals(SignatureCompleteActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Нет подписи"))
        screen.tap("main_button")

        // socket.html: the app's message goes to the socket, each answer back to AndroidFunction.processEDS.
        Pages.socket(screen.activity.findViewById(R.id.socket_web_view))
        screen.wait(2000)
        assertEquals(SignatureWebView::class.java, screen.activity.javaClass)

        // Its page done, back: the settlement is read again and the next stage opens.
        screen.back().wait(9000)
        assertEquals(SignatureOtherParticipantsActivity::class.java, screen.activity.javaClass)
    }
}
