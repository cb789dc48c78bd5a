/*
 * Opens Home and taps the first item of the stories strip, then walks through StoriesActivity.
 * skip moves from the first story to the next one, and that story's button opens WebViewActivity.
 * The link passed in the intent is the page's address with utm query parameters appended.
 */
package ru.zenrara.mobile.home

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.home.stories.StoriesActivity
import ru.zenrara.mobile.home.stories.WebViewActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

/** A tap on the stories strip plays the stories from the tapped one; a story's button opens its page. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    init {
        // Started in the initializer so the server is up before HomeActivity opens. Unlike
        // HomeActivityTest, this test does not reset it.
        StandIn.start()
    }

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun storiesPlayFromTheTappedOneAndOpenTheirLink() {
        val screen = Screen().open(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).wait(1500)
        screen.tap("cancelPromoMini").tapItem("recycler", 0)
        assertEquals(StoriesActivity::class.java, screen.activity.javaClass)
        screen.findText("Онлайн-покупка")
        // skip advances one story, so the second story's title must show next.
        screen.tap("skip")
        screen.findText("Стройка")
        screen.tap("btn")
        assertEquals(WebViewActivity::class.java, screen.activity.javaClass)
        assertEquals(
            "https://www.developer.example/progress?utm_source=android&utm_medium=app&utm_campaign=general&utm_content=stories2",
            screen.activity.intent.getStringExtra("link")
        )
    }
}
