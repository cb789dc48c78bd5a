package ru.zenrara.mobile.favorites

import android.content.Intent
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.flats.FlatsActivity

/** The heart on a flat of the list puts it among the favourites. */
@RunWith(RobolectricTestRunner::class)
class FavoriteActivityTest {
    @Before fun before() { TestApp.before() }
    @After fun after() = TestApp.after()

    @Test
    fun heartedFlatShowsInFavourites() {
        val screen = TestApp.signIn()
        screen.open(FlatsActivity::class.java, Intent().putExtra("blockName", "Лесной квартал").putExtra("blockID", "101")
            .putExtra("typeID", "1,2")).wait(2000).tap("favoriteIcon").wait(1000)
        screen.open(FavoriteActivity::class.java, Intent().putExtra("uphone", "79990001122").putExtra("page", "0")).wait(1500)
        // The list's header, the customer's two favourites and the hearted studio.
        val list = screen.find("listView") as RecyclerView
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue(list.childCount > 1)
    }

    @Test
    fun favouritesOpenedWithoutPhoneExtrasShowTheList() {
        val screen = TestApp.signIn()
        // The drawer's FavoriteActivity.start() passes no extras.
        screen.open(FavoriteActivity::class.java).wait(1500)
        val list = screen.find("listView") as RecyclerView
        assertTrue(list.adapter!!.itemCount > 1)
    }
}
