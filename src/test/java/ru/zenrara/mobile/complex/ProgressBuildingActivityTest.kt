/*
 * Opens the construction progress of project 101 directly, with the extras the screen reads. It
 * then follows the photo link to that month's gallery and, back on the progress screen, the link
 * to the live cameras.
 */
package ru.zenrara.mobile.complex

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.complex.progress.LiveCamerasActivity
import ru.zenrara.mobile.complex.progress.ProgressBuildingActivity
import ru.zenrara.mobile.complex.progress.gallery.GalleryActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

/** Construction progress of a project, a month's photos and its live camera. */
@RunWith(RobolectricTestRunner::class)
class ProgressBuildingActivityTest {

    @Before
    fun standIn() {
        StandIn.start()
    }

    @After
    fun reset() = AppReset.afterTest()

    @Test
    fun progressListsBuildingsAndOpensPhotosAndCamera() {
        val intent = Intent().putExtra("block_id", "101").putExtra("block_name", "Лесной квартал")
        val screen = Screen().open(ProgressBuildingActivity::class.java, intent).wait(2000)
        assertTrue(screen.texts(), screen.texts().contains("[name] Корпус 1"))
        screen.tapText("3 фото").wait(2000)
        assertTrue(screen.activity is GalleryActivity)
        assertTrue(screen.texts(), screen.texts().contains("[name] Декабрь"))
        assertTrue(screen.texts(), screen.texts().contains("[description] Корпус 1: Монолитные работы"))
        // back returns to the progress screen before the cameras link is tapped.
        screen.back().tapText("Онлайн-камеры")
        assertTrue(screen.activity is LiveCamerasActivity)
    }
}
