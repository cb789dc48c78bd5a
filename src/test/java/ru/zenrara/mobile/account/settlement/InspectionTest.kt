/*
 * Two Robolectric tests of the inspection stage, each starting SettlementApp at its own stage. One
 * walks from the locker cell through the lift, door, light and water checks to the meters. The
 * other records a crack in the kitchen and saves it.
 */
package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/** The keys taken from the locker cell, the way to the flat and its checks lead to the meters; a defect is recorded in a room. */
@RunWith(RobolectricTestRunner::class)
class InspectionTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun cellElevatorDoorAndChecksLeadToTheMeters() {
        SettlementApp.before("openCell")
        val screen = SettlementApp.settlement()
        assertEquals(InspectionActivity::class.java, screen.activity.javaClass)

        // The long waits let each step's server calls and screen changes finish before the next
        // taps.
        screen.tap("openFlat").tap("take_a_key_button").tap("main_button").wait(6000)
        screen.tap("onElevator").tap("doorOpen").tap("openFlat").tap("have_a_light_button")
            .tap("water_is_turned_on_button").tap("next").wait(12000)
        assertTrue(screen.texts().contains("Паспорт счётчика 3"))
    }

    @Test
    fun aDefectIsRecordedInARoom() {
        SettlementApp.before("leaveRemarksAfterCheckup")
        val screen = SettlementApp.settlement()
        assertEquals(SelectRoomToInspectActivity::class.java, screen.activity.javaClass)

        screen.tapText("Кухня").wait(2000).tap("addComment").tap("selectElement").tapText("Трещина")
            .tap("writeComment").type("text", "Трещина у окна").tap("ok").tap("addCommentToList")
        // The single remark added shows as a count of one before saving.
        assertTrue(screen.texts().contains("1 замечание"))

        screen.tap("saveComment")
        assertEquals(SelectRoomToInspectActivity::class.java, screen.activity.javaClass)
        // Saving returns to the room list, where the room is marked inspected.
        assertTrue(screen.texts().contains("Осмотрено"))
    }
}
