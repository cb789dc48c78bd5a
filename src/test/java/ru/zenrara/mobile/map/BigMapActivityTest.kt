/*
 * Checks two ways onto the map against the StandIn server's data. One goes from Home through its
 * map button to a project, and the other goes from the project card's map to a phone call.
 */
package ru.zenrara.mobile.map

import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.complex.openProjectCard
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

/** Home's map button shows the region's projects on the map; a project's card there opens it. The project card's map calls its sales office. */
@RunWith(RobolectricTestRunner::class)
class BigMapActivityTest {
    /**
     * JUnit makes one instance per test, so the server is started before each test method runs.
     */
    init {
        StandIn.start()
    }

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun theMapShowsTheProjectsAndOpensOne() {
        val screen = Screen().open(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).wait(1500)
        // tap only reaches views in windows that take touches, so cancelPromoMini is tapped before
        // the map button.
        screen.tap("cancelPromoMini").tap("onMapButton").wait(1500)
        assertEquals(BigMapActivity::class.java, screen.activity.javaClass)
        var card: View = screen.findText("Речной парк")
        // The text itself takes no click, so the loop climbs to the first ancestor with a
        // listener; past the decor view the cast would throw.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        val opened = shadowOf(screen.activity).nextStartedActivity
        assertEquals(ComplexCardActivity::class.java.name, opened.component!!.className)
        // The project id travels as a String extra, not a number.
        assertEquals("102", opened.getStringExtra("COMPLEX_ID"))
    }

    @Test
    fun theProjectsMapCallsItsSalesOffice() {
        val screen = openProjectCard().tap("big_map").wait(1500)
        // performClick here bypasses tap's climb to a clickable, enabled ancestor.
        screen.find("call").performClick()
        // The call shows up as the started intent's tel: data.
        assertEquals("tel:+74951234501", shadowOf(screen.activity).nextStartedActivity.dataString)
    }
}
