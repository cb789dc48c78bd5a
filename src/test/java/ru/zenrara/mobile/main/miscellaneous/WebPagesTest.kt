/*
 * Builds WebActivity with the useWebViewClient extra, then a WebViewActivity from the intent
 * WebViewActivity.start records, and compares the address each WebView shadow was last told to
 * load. It then closes WebActivity through its toolbar.
 */
package ru.zenrara.mobile.main.miscellaneous

import android.content.Intent
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.R
import ru.zenrara.mobile.home.stories.WebViewActivity

/**
 * The in-app web pages open the address they are started with; WebActivity keeps links inside
 * when asked to and its toolbar arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @After
    fun tearDown() {
        AppReset.afterTest()
    }

    @Test
    fun webPagesLoadTheirLinkAndTheArrowCloses() {
        val page = Robolectric.buildActivity(
            WebActivity::class.java,
            Intent().putExtra("link", "https://www.developer.example/how-to-buy").putExtra("useWebViewClient", true)
        ).setup().get()
        val webView = page.findViewById<WebView>(R.id.webview)
        assertEquals("https://www.developer.example/how-to-buy", shadowOf(webView).lastLoadedUrl)
        // Only the useWebViewClient extra is expected to make the page install a client, and a
        // null client here means links would leave the app.
        assertNotNull(shadowOf(webView).webViewClient)

        // The page is the context, so the started intent lands in the page's shadow for the next
        // line to take.
        WebViewActivity.start(page, "https://www.developer.example/stories/1")
        val story = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals("https://www.developer.example/stories/1", shadowOf(story.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // The toolbar's navigation arrow is an ImageButton with no id, so it is found by type as
        // the first ImageButton child.
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(page.isFinishing)
    }
}
