/*
 * Robolectric tests of the buying screens reached from the signed-in account: mortgage
 * applications, a booking's benefit and payment, the online deal page and the purchase guide with
 * its video meeting. The StandInServer from TestApp.before() is kept so a test can change a
 * booking with markPaid part way through. After such a change the screen is left and reopened so
 * it reads the new state. Some checks go past the UI into activity fields or WebView shadows.
 */
package ru.zenrara.mobile.account.purchase

import android.view.View
import android.webkit.WebView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.reserved.OnlineSaleActivity
import ru.zenrara.mobile.account.reserved.ReservedActivity
import ru.zenrara.standin.StandInServer

/** Mortgage applications, a booking's benefit and the online deal, how to buy and the video meeting. */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestApp.before()
    }

    @After
    fun tearDown() = TestApp.after()

    @Test
    fun mortgageApplicationsListTheFormAndItsApproval() {
        val screen = TestApp.signIn().tap("Ipoteka")
        val mortgage = screen.activity as MortgageActivity
        // forms and approvals are the activity's own lists: 4002 and 4003 are forms and 4001 is an
        // approval, in that order.
        assertEquals(listOf(4002, 4003), mortgage.forms.map { it.id })
        assertEquals(listOf(4001), mortgage.approvals.map { it.id })
        screen.findText("Анкета № 4002")
        // Item 0 opens form 4002's detail; back returns to the tabs, where the approvals tab lists
        // 4001.
        screen.tapItem("recycler", 0)
        assertEquals("Анкета № 4002", screen.text("miniTitle"))
        screen.back().tapText("Одобрения").findText("№ 4001")
    }

    @Test
    fun choosingAnotherBenefitPutsTheBookingInProgress() {
        val screen = TestApp.signIn().tap("myReserved")
        assertTrue(screen.activity is ReservedActivity)
        assertEquals("Бронь №5001", screen.text("number"))
        assertEquals("Стандартная ипотека", screen.text("benefitName"))
        screen.tap("changeBenefit")
        // The sheet's tabs name its pages: the mortgage's and the full payment's.
        val tabs = screen.find("tabLayout") as TabLayout
        // The titles are read by index from 0 to tabCount minus 1, so getTabAt never returns null
        // here.
        assertEquals(listOf("Ипотека", "Полная оплата"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        screen.tap("update")
        // The booking, read again, is in progress: its action button says so.
        assertEquals(R.id.action, screen.findText("В обработке").id)
    }

    @Test
    fun aPaidBookingGoesOnToTheOnlineDeal() {
        val screen = TestApp.signIn().tap("myReserved")
        assertEquals("Оплатить бронирование", screen.text("action"))
        // markPaid takes the booking's code, BR-5001 for booking 5001.
        server.markPaid("BR-5001")
        // The screen is left and reopened so that the booking is read again in its paid state.
        screen.back().tap("myReserved")
        assertEquals("Оформить покупку", screen.text("action"))
        screen.tap("action")
        val page = (screen.activity as OnlineSaleActivity).findViewById<WebView>(R.id.webview)
        // The URL is read from the Robolectric shadow, which records what the WebView was asked to
        // load; it must be the booking's page with a token query.
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url.startsWith("https://www.company.example/client/booking/5001/?token="))
        assertEquals(View.VISIBLE, page.visibility)
    }

    @Test
    fun theGuideShowsItsStepsAndAVideoMeetingIsBooked() {
        val screen = TestApp.signIn().tap("Purchases")
        screen.findText("Выбор квартиры")
        screen.findText("Сколько длится бронь?")
        // The meeting's free times come as the loader over the page goes; till then it takes the user's taps.
        screen.find("schedule")
        screen.gone("progressbar").tap("schedule").tap("confirm")
        // The meeting description must start with the video-meeting word followed by its time.
        assertTrue(screen.text("metteing_desc").startsWith("Видеовстреча "))
    }
}
