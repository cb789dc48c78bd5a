package ru.zenrara.mobile.services

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.AppReset

/**
 * A tap on a push (the intent MindboxService puts behind it) opens HomeActivity with the tapped
 * address in "url", which HomeActivity routes on.
 */
@RunWith(RobolectricTestRunner::class)
class MyNotificationTest {

    @After
    fun tearDown() {
        AppReset.afterTest()
    }

    @Test
    fun tapOpensHomeWithTheTappedAddress() {
        val app = RuntimeEnvironment.getApplication()
        val tap = Intent(app, MyNotification::class.java)
            .setData(Uri.parse("https://www.developer.example/mortgage"))
            .putExtra("text_button", "push-1")

        MyNotification().onReceive(app, tap)

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, opened.component?.className)
        assertEquals("https://www.developer.example/mortgage", opened.getStringExtra("url"))
    }
}
