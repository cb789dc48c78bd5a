package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/** At the entrance the door is reported open, the parcel locker's key terms accepted, and the inspection begins. */
@RunWith(RobolectricTestRunner::class)
class LocationEntranceTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun entranceAndParcelLockerKeyLeadToTheInspection() {
        SettlementApp.before("goToEntrance")
        val screen = SettlementApp.settlement()
        assertEquals(LocationEntranceActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Код домофона: S1"))

        // The first tap shows the onboarding; its last page reports the door open.
        screen.tap("openDoor").tap("next").tap("next").tap("next").tap("next").wait(12000)
        assertTrue(screen.texts().contains("Найдите ячейку №11"))

        screen.tap("later_button").tap("next_step").wait(2000).tap("agree_button").wait(10000)
        assertEquals(InspectionActivity::class.java, screen.activity.javaClass)
    }
}
