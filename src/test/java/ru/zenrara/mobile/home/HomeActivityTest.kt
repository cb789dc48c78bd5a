/*
 * Starts Home through the launcher intent with the StandIn server running, then checks what Home
 * shows and where it leads. Most tests first close the promo with cancelPromoMini, then read
 * screen texts through Screen. The server is reset when the test instance is built. It can be
 * given an app version before Home opens, which drives the update prompt. AppReset.afterTest
 * clears the process-wide state after each test.
 */
package ru.zenrara.mobile.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.main.miscellaneous.UpdateAppActivity
import ru.zenrara.mobile.mortgage.MortgageCalculatorActivity
import ru.zenrara.mobile.services.MyNotification
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

/** Home's jobs from the launcher: browse, filter, region, push routing, update prompt. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test starts from a freshly reset server.
     */
    private val server = StandIn.start().apply { reset() }

    @After
    fun tearDown() = AppReset.afterTest()

    private fun home(intent: Intent = Intent(Intent.ACTION_MAIN)) =
        Screen().open(HomeActivity::class.java, intent).wait(1500)

    private fun shown(screen: Screen, text: String) = screen.texts().contains(text)

    @Test
    fun launchShowsTheRegionsProjectsAndStoriesAndOpensAProject() {
        val screen = home().tap("cancelPromoMini")
        assertTrue(shown(screen, "Лесной квартал"))
        assertFalse(shown(screen, "Северная гавань"))
        assertTrue(shown(screen, "Как купить квартиру онлайн"))
        // Walks up from the text view to the first view with a click listener, which is the view
        // that opens the project. The loop stops at once if the label itself has a listener.
        var project: View = screen.findText("Лесной квартал")
        while (!project.hasOnClickListeners()) project = project.parent as View
        project.performClick()
        // The started intent is read from the activity's shadow rather than followed. The test
        // checks the target class and the COMPLEX_ID extra without opening the card.
        val card = shadowOf(screen.activity).nextStartedActivity
        assertEquals(ComplexCardActivity::class.java.name, card.component!!.className)
        assertEquals("101", card.getStringExtra("COMPLEX_ID"))
    }

    @Test
    fun theFilterNarrowsTheProjects() {
        val screen = home().tap("cancelPromoMini").tap("filtersButton")
        screen.tapText("Проекты").tapText("Речной парк").tap("okButton").wait(1000)
        // The button's label carries the count of matching projects. With one project chosen, the
        // label must contain 1.
        assertTrue(screen.text("btnShowFlats").contains("1"))
        screen.tap("btnShowFlats").wait(1000)
        assertTrue(shown(screen, "Речной парк"))
        assertFalse(shown(screen, "Лесной квартал"))
    }

    @Test
    fun theProjectsListSurvivesARotation() {
        val screen = home().tap("cancelPromoMini").tap("filtersButton").tapText("Проекты")
        // A turn of the phone rebuilds Home and brings its open dialogs back.
        screen.activity.recreate()
        // Has no assert of its own: it relies on findText to locate the project in the rebuilt
        // projects list.
        screen.settle().findText("Речной парк")
    }

    @Test
    fun choosingARegionShowsItsProjects() {
        val screen = home().tap("cancelPromoMini")
        // Without animation: the host draws no frames, so a sliding drawer would never arrive.
        screen.activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        screen.wait(500).tapText("Москва и область")
        screen.tapText("Санкт-Петербург").wait(1500)
        // Choosing a region closes the drawer and reloads the projects for that region.
        assertFalse(screen.activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        assertTrue(shown(screen, "Северная гавань — вид на залив"))
        assertFalse(shown(screen, "Лесной квартал"))
    }

    @Test
    fun aPushOpensItsScreenOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Calls the notification receiver directly with a deep link. The activity it starts is
        // taken from the application's shadow and used as Home's launch intent.
        MyNotification().onReceive(app, Intent().setData(Uri.parse("https://www.developer.example/mortgage")))
        val screen = home(shadowOf(app).nextStartedActivity)
        assertEquals(MortgageCalculatorActivity::class.java, screen.activity.javaClass)
        // Back from it stays on Home: the push is not routed again when Home resumes.
        screen.back()
        assertEquals(HomeActivity::class.java, screen.activity.javaClass)
    }

    @Test
    fun aNewerVersionOffersTheUpdate() {
        // The version the server reports decides Home's reaction. Here the test expects a prompt
        // that shows the version and can be dismissed. In aNewMinorVersionForcesTheUpdate, 9.21
        // switches straight to UpdateAppActivity.
        server.appVersion("9.13")
        val screen = home()
        assertTrue(shown(screen, "9.13"))
        // «Later» (once the promo shown over it is closed) leaves the current version running.
        assertFalse(shown(screen.tap("cancelPromoMini").tap("Button_NO"), "9.13"))
    }

    @Test
    fun aNewMinorVersionForcesTheUpdate() {
        server.appVersion("9.21")
        // No promo is closed here: Home must already have handed over to UpdateAppActivity after
        // loading.
        assertEquals(UpdateAppActivity::class.java, home().activity.javaClass)
    }
}
