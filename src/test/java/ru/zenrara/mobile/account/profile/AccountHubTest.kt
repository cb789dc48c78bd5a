/*
 * Robolectric tests of the account screen reached through TestApp.signIn(). They cover the
 * customer's details and counters, log out from the navigation drawer's header, the biometric
 * switch in settings and how LoginActivity acts on it, and the rating block. Tests read and set
 * TestApp.session directly, both to check what the screens stored and to prepare what
 * LoginActivity reads when it opens. Two tests rebuild the account or leave and reenter it, to
 * check the rating sheet's state across that.
 */
package ru.zenrara.mobile.account.profile

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.account.settings.SettingsActivity
import ru.zenrara.mobile.start.Screen

/** The account and log out, biometric sign-in on and off (and the login screen that obeys it), rating the app. */
@RunWith(RobolectricTestRunner::class)
class AccountHubTest {
    @Before
    fun setUp() {
        TestApp.before()
    }

    @After
    fun tearDown() = TestApp.after()

    @Test
    fun theAccountShowsTheCustomerAndLogOutEndsTheSession() {
        val screen = TestApp.signIn()
        assertEquals("anna.smirnova@mail.example", screen.text("Email"))
        // The two counters are read as text, 2 and 1 for the seeded customer.
        assertEquals("2", screen.text("myobj"))
        assertEquals("1", screen.text("myres"))

        // The exit button is in the drawer's header view at index 0, not in the activity's layout,
        // so it is reached through NavigationView and clicked directly.
        val drawer = screen.activity.findViewById<NavigationView>(R.id.navigationView)
        drawer.getHeaderView(0).findViewById<View>(R.id.exitLogin).performClick()
        screen.wait(2000)
        assertEquals("", TestApp.session.userToken)
    }

    @Test
    fun settingsSwitchBiometricSignInOnAndOff() {
        val settings = TestApp.signIn().tapText("Настройки")
        assertTrue(settings.activity is SettingsActivity)
        val switch = settings.find("switch1") as CompoundButton
        // Each click toggles the switch and the session's bio flag follows it: on after the first
        // click, off after the second, which also shows the flag starts off.
        switch.performClick()
        assertEquals(true, TestApp.session.bio)
        switch.performClick()
        assertEquals(false, TestApp.session.bio)
    }

    @Test
    fun aStoredSessionWaitsForTheFingerprintOnlyWhenBiometryIsOn() {
        // signIn leaves a stored session, and bio is set by hand before LoginActivity opens so
        // that the screen sees the chosen value.
        TestApp.signIn()
        TestApp.session.bio = true
        val login = Screen().open(LoginActivity::class.java)
        assertTrue(login.activity is LoginActivity)
        assertTrue(login.find("biometric").isShown)
    }

    @Test
    fun aStoredSessionWithoutBiometryOpensTheAccount() {
        TestApp.signIn()
        TestApp.session.bio = false
        // With bio off, the same stored session skips the login screen: opening LoginActivity
        // lands on AccountActivity.
        assertTrue(Screen().open(LoginActivity::class.java).activity is AccountActivity)
    }

    @Test
    fun aReviewIsSentAndTheButtonAsksForErrorsAfterwards() {
        val screen = TestApp.signIn()
        // Answering no leads to the text review form, which is filled and sent with ok.
        screen.tap("rate_layout").tap("no")
        screen.type("text", "Удобно, но не хватает тёмной темы").tap("ok").wait(1000)
        assertEquals("Нашли ошибку? Напишите\u00A0нам", screen.text("rate_title"))
        // A positive rateLastTime shows that the time of the review was stored.
        assertTrue(TestApp.session.rateLastTime > 0)
    }

    @Test
    fun theThanksForTheRatingClosedWithBackStaysClosed() {
        val screen = TestApp.signIn()
        // ok brings up the thanks sheet, and back closes it.
        screen.tap("rate_layout").tap("ok").back()
        // Back on the account from another of its screens: the closed sheet does not come back.
        screen.tap("myDocumentsRelativeLayout").back()
        assertFalse(screen.texts().contains("Спасибо за высокую оценку!"))
    }

    @Test
    fun theRatingSheetOpenAsThePhoneTurnsStillTakesAReview() {
        val screen = TestApp.signIn()
        screen.tap("rate_layout")
        // A turn of the phone rebuilds the account and brings its open sheet back; the review goes from it.
        screen.activity.recreate()
        // settle() runs before the taps so that the chain acts on the rebuilt activity and its
        // restored sheet.
        screen.settle().tap("no").type("text", "Удобно").tap("ok").wait(1000)
        assertEquals("Нашли ошибку? Напишите\u00A0нам", screen.text("rate_title"))
    }
}
