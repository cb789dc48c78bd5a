/*
 * Drives NewsActivity and the project card's other-news screen with Screen, against data the
 * StandIn server serves. Each test checks the visible texts, plus a view id or the grid's item
 * count, after taps.
 */
package ru.zenrara.mobile.news

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.newinfo.NewInfoActivity
import ru.zenrara.mobile.complex.newinfo.OtherNewsInfoComplexActivity
import ru.zenrara.mobile.complex.openProjectCard
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

/** The news list and one article; a project's news without the residents' own. */
@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {

    @Before
    fun standIn() {
        // This runs before each test, so each one finds the server running before it opens a
        // screen.
        StandIn.start()
    }

    @After
    fun reset() = AppReset.afterTest()

    @Test
    fun newsListOpensTheTappedArticle() {
        val screen = Screen().open(NewsActivity::class.java)
        // The id check makes sure the matched text is the title view and not another view showing
        // the same words.
        assertEquals(R.id.titlenews, screen.findText("Корпус 5 Речного парка введён в эксплуатацию").id)
        // A grid item is tapped through its GridView, as the touch would.
        val grid = (screen.activity as NewsActivity).gridView1
        // performItemClick goes through the grid's OnItemClickListener, and child 0 is the first
        // visible item at position 0.
        grid.performItemClick(grid.getChildAt(0), 0, grid.adapter.getItemId(0))
        assertEquals(R.id.InfoTextNews, screen.findText("Открыты продажи квартир в корпусе 2.").id)
        assertTrue(screen.activity is NewInfoActivity)
    }

    @Test
    fun aTabShownAgainAfterTabsWithMoreItemsShowsItsOwn() {
        val screen = Screen().open(NewsActivity::class.java)
        // "Новости#2" means the second visible view showing exactly that text, so it picks out the
        // second of two identical labels.
        screen.tapText("Новости#2").tapText("События").tapText("Ипотека").tapText("Новости#2")
        // After visiting tabs with longer lists, the grid must hold only this tab's single item
        // and none left over from them.
        assertEquals(1, (screen.activity as NewsActivity).gridView4.childCount)
    }

    @Test
    fun theProjectsNewsLeaveOutTheResidentsNews() {
        val screen = openProjectCard().tap("btn_other_news")
        assertTrue(screen.activity is OtherNewsInfoComplexActivity)
        screen.findText("Старт продаж в Лесном квартале")
        // texts() dumps every visible text, so this checks that no residents' news item shows at
        // all.
        assertFalse(screen.texts().contains("Новости для жильцов"))
    }
}
