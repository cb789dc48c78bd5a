package ru.zenrara.mobile.booking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.complex.openProjectCard
import ru.zenrara.mobile.flats.FlatsActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.start.Pages
import ru.zenrara.mobile.start.Screen
import ru.zenrara.standin.StandInServer

/**
 * Reserving a flat from its card, or a parking place from its level's plan, up to the payment;
 * the bank's return link shows the booking done.
 */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    private lateinit var server: StandInServer

    @Before fun before() { server = TestApp.before() }
    @After fun after() = TestApp.after()

    /** From the first flat's card: the agreement, the owner, the form (full payment, own property) and the SMS code. */
    private fun book(): Screen {
        val screen = TestApp.signIn()
        screen.open(FlatsActivity::class.java, Intent().putExtra("blockName", "Лесной квартал").putExtra("blockID", "101")
            .putExtra("typeID", "1,2")).wait(2000).tapItem("list_apartment", 0).wait(2000)
        screen.tap("cashButton").wait(1000).fillIn()
        assertTrue(screen.activity is BookingSMSActivity)
        // A wrong code is refused and the field is emptied for another try.
        screen.type("edit_code", "0000").wait(1000)
        assertEquals("", screen.text("edit_code"))
        screen.smsCode()
        return screen.tap("okDialog").wait(1000)
    }

    /** From the booking's terms: the agreement, the owner, the form (full payment, own property), up to the SMS code. */
    private fun Screen.fillIn() = tap("Next").tap("agreeUltimate").tap("Next")
        .tap("idPay").tap("item0").tap("idProperty").tap("item0").tap("btnSelect").apply { find("edit_code") }

    private fun Screen.smsCode() = type("edit_code", server.lastSmsCode(activity.intent.getStringExtra("phone")!!)!!)

    @Test
    fun parkingPlaceChosenOnItsLevelPlanIsBookedByItsNumber() {
        TestApp.signIn()
        val screen = openProjectCard().tap("parkingRelativeLayout").tapText("Уровень -1")
        Pages.call(screen, "onClick", "2").tap("Buttod_Go").fillIn().smsCode()
        // The booking's parameters read the place from the level's plan the parking screen saved.
        assertEquals("Машино-место №2", screen.tap("okDialog").text("Header"))
    }

    @Test
    fun reservedFlatGoesToTheCardPaymentWhichStaysUnpaid() {
        val screen = book()
        assertTrue(screen.activity is BookingResultActivity)
        // The bank's app is not installed, so only the card payment is offered.
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.submit_button_large).visibility)
        screen.tap("Button_Pay").wait(2000)
        assertTrue(screen.texts(), screen.roots().any { it.findViewById<View>(R.id.WebViewPayDialog) != null })
    }

    @Test
    fun bankReturnLinkShowsTheCompletedBooking() {
        book()
        // The bank takes the payment (the test's own call) and sends the user back by the app's link.
        server.markPaid(BookingSMSActivity.answerBookingObject.documentNumber)
        val opened = Screen().open(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("pik://booking?appDeepLink=1")))
            .wait(1500).activity
        assertTrue(opened is BookingCompletedActivity)
        assertTrue(opened.findViewById<TextView>(R.id.header).text.startsWith("Квартира забронирована до "))
    }
}
