package ru.zenrara.mobile.account.settlement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen

/** The offline fee is shown, a visit day and time are picked, the fee is paid and the visit is booked. */
@RunWith(RobolectricTestRunner::class)
class OfflineSettlementTest {

    @After
    fun tearDown() = AppReset.afterTest()

    /** Picks the calendar's first bookable day (the stand-in's days start tomorrow) at 10:00 and goes to pay. */
    private fun bookTenOClock(screen: Screen): Screen {
        screen.tap("nextResultsMeasurements").wait(1000)
        fun days(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { days(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.hasOnClickListeners() && it.isShown })
        days(screen.roots().last()).first().performClick()
        return screen.settle().tapText("10:00").tap("pay").tap("agreeOffer").wait(2000)
    }

    @Test
    fun paidFeeBooksTheVisit() {
        val server = SettlementApp.before("offlineSettlementPayment")
        val screen = SettlementApp.settlement()
        assertEquals(ResultsMeasurementsActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("15 000 ₽"))

        bookTenOClock(screen)

        val activity = screen.activity as SelectDateTimeActivity
        val form = activity.binding.webFormPay
        assertTrue(shadowOf(form).lastLoadedUrl.startsWith("https://api.estate.example/pay/"))
        // The payment page: paid, it returns to the app's thanks address.
        server.markPaid(SettlementApp.OPPORTUNITY.toString())
        shadowOf(form).webViewClient.shouldOverrideUrlLoading(form, "https://app.example/thanks?guid=1")
        screen.wait(7000)
        assertEquals(PaySettlementSuccessActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("10:00"))
    }

    @Test
    fun aBookedVisitMovesToAnotherTimeFromTheCard() {
        val server = SettlementApp.before("offlineSettlementPayment")
        val screen = bookTenOClock(SettlementApp.settlement())
        val form = (screen.activity as SelectDateTimeActivity).binding.webFormPay
        server.markPaid(SettlementApp.OPPORTUNITY.toString())
        shadowOf(form).webViewClient.shouldOverrideUrlLoading(form, "https://app.example/thanks?guid=1")
        // Back on the card, the booked visit moves to 11:00 the same day.
        screen.wait(7000).tap("paySuccess").wait(2000).tap("rewrite").tap("timeSettlement").tapText("11:00")
        screen.tap("saveDateAndTime").wait(2000)
        assertTrue(screen.text("rewrite").endsWith(" в 11:00"))
    }
}
