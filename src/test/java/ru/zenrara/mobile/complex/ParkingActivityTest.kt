package ru.zenrara.mobile.complex

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.complex.parking.ParkingPlanActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Pages
import ru.zenrara.mobile.start.StandIn
import java.io.File

/** Parking places and storerooms of a project, down to one place on the level's plan. */
@RunWith(RobolectricTestRunner::class)
class ParkingActivityTest {

    @Before
    fun standIn() {
        StandIn.start()
    }

    @After
    fun reset() = AppReset.afterTest()

    @Test
    fun placeChosenOnTheLevelPlanShowsItsCard() {
        val screen = openProjectCard()
        screen.tap("timePlaceRelativeLayout").wait(2000)
        assertTrue(screen.texts(), screen.texts().contains("[priceparking] от 504 000"))
        // back returns to the project card, so the parking list opens from there.
        screen.back().tap("parkingRelativeLayout").wait(2000).tapText("Уровень -1")
        assertTrue(screen.activity is ParkingPlanActivity)
        // The level's plan page reports a tapped place to the AndroidFunction bridge by its number.
        val plan = JSONObject(File(screen.activity.applicationInfo.dataDir, "Parking101.json").readText())
        val place = plan.getJSONArray("bulks").getJSONObject(0).getJSONArray("sections").getJSONObject(0)
            .getJSONObject("floors").getJSONObject("-1").getJSONArray("flats").getJSONObject(0)
        Pages.call(screen, "onClick", place.getString("number"))
        assertTrue(screen.texts(), screen.texts().contains("[NumberParkingPlace] Машино-место " + place.getString("number")))
    }
}
