/*
 * Two Robolectric tests of the BTI stage for opportunity 7001, each set up by SettlementApp.before
 * with its stage name. One marks the surcharge paid on the server and then plays the payment
 * page's return by calling the WebView client with the thanks address. The other has the server
 * measure the flat smaller and files a refund with a chosen bank and account.
 */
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

/**
 * The BTI surcharge is shown, paid by card on the payment page, and the payment is confirmed; a smaller flat's
 * refund goes out with the bank details given.
 */
@RunWith(RobolectricTestRunner::class)
class BtiPaymentTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun surchargePaidByCardIsConfirmed() {
        val server = SettlementApp.before("btiPayment")
        val screen = SettlementApp.settlement()
        assertEquals(ResultBtiActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("212 000 ₽"))

        screen.tap("payBtn").tap("onlineCard").wait(7000)
        val form = screen.activity.findViewById<WebView>(R.id.webFormPay)
        assertTrue(shadowOf(form).lastLoadedUrl.startsWith("https://api.estate.example/pay/"))
        // The payment page: paid, it returns to the thanks address.
        server.markPaid(SettlementApp.OPPORTUNITY.toString())
        shadowOf(form).webViewClient.shouldOverrideUrlLoading(form, "https://app.example/thanks?guid=1")
        screen.wait(12000)
        assertEquals(SuccessfulPaymentActivity::class.java, screen.activity.javaClass)
    }

    @Test
    fun aSmallerFlatsRefundGoesOutWithTheBankDetails() {
        // measureBti with -0.4 makes the measured area 0.4 m² smaller, which puts the flow on the
        // refund path rather than a surcharge.
        SettlementApp.before("btiRefundApplication").measureBti(SettlementApp.OPPORTUNITY, -0.4)
        val screen = SettlementApp.settlement()
        // texts() is also passed as the message, so a failure prints every text on the screen.
        assertTrue(screen.texts(), screen.texts().contains("уменьшилась на 0.4 м²"))
        screen.tap("bikContainer").type("search", "044525225").tapText("Банк Север")
        screen.tap("checkingContainer").type("accountNumber", "0702810000000000001").tap("setAccount")
        screen.tap("nextResultBTI").findText("Заявление на возврат отправлено")
        assertEquals(CheckBtiActivity::class.java, screen.activity.javaClass)
    }
}
