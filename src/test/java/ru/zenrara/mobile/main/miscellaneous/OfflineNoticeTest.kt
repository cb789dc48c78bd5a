/*
 * Checks the offline path between WebActivity and ErrorActivity by switching the Robolectric
 * connectivity shadow between no network and a connected Wi-Fi network. The screen is built while
 * offline, the notice is then built from the intent the screen started, and its update button is
 * clicked once before and once after the network returns.
 */
package ru.zenrara.mobile.main.miscellaneous

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Button
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.R

/**
 * A screen that finds the device offline opens the offline notice; its "update" button
 * closes the notice (RESULT_OK, so the screen reloads) only once a network is there.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineNoticeTest {

    @After
    fun tearDown() {
        AppReset.afterTest()
    }

    @Test
    fun offlineScreenShowsTheNoticeWhichClosesOnlyWhenOnline() {
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // A null active NetworkInfo means no connection, and it is set before the screen is built
        // so that its setup already sees the device offline.
        connectivity.setActiveNetworkInfo(null)
        // setup() takes the Activity through create, start and resume, and the shadow records
        // whatever it starts along the way.
        val screen = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("link", "https://www.developer.example/"))
            .setup().get()

        assertFalse(screen.isOnline(screen))
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ErrorActivity::class.java.name, started.intent.component?.className)
        // 999 is compared as it stands, so changing the request code on either side fails this
        // line.
        assertEquals(999, started.requestCode)

        // The notice is built from the screen's own intent, so it gets the extras the screen
        // actually sent.
        val notice = Robolectric.buildActivity(ErrorActivity::class.java, started.intent).setup().get()
        val update = notice.findViewById<Button>(R.id.button_update)
        update.performClick()
        // While still offline, the click must leave the notice open.
        assertFalse(notice.isFinishing)

        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        update.performClick()
        assertTrue(notice.isFinishing)
        // The shadow records the code passed to setResult, and RESULT_OK is what lets the parent
        // reload.
        assertEquals(Activity.RESULT_OK, shadowOf(notice).resultCode)
    }
}
