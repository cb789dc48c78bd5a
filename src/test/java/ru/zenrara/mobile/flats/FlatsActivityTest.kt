package ru.zenrara.mobile.flats

import android.content.Intent
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.favorites.FavoriteActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.filter.SavedFiltersActivity
import ru.zenrara.mobile.start.Screen

/**
 * Browsing a complex's flats with the filter and sort and its promotion row; saving a commercial search
 * and managing it.
 */
@RunWith(RobolectricTestRunner::class)
class FlatsActivityTest {
    @Before fun before() { TestApp.before() }
    @After fun after() = TestApp.after()

    /** The flats screen as the project card opens it (startFlatsActivity's extras). */
    private fun Screen.flats(block: String, name: String, type: String) = open(FlatsActivity::class.java,
        Intent().putExtra("blockName", name).putExtra("blockID", block).putExtra("typeID", type)).wait(2000)

    /** The favourites as the account's drawer opens them. */
    private val drawerIntent get() = Intent().putExtra("uphone", "79990001122").putExtra("page", "0")

    @Test
    fun sortAndRoomFilterNarrowTheList() {
        val screen = Screen().flats("101", "Лесной квартал", "1,2")
        assertEquals("93", screen.text("countTextView"))
        screen.tap("sort_btn").tapText("Сначала дешевле").tapText("Применить").wait(1000)
        screen.tapText("Фильтр").tap("text2").wait(1000)
        assertEquals("Показать 36 квартир", screen.text("showFlatsButton"))
        screen.tap("bulkBtn").tapText("Корпус 2").tap("readyButton").wait(1000)
        assertEquals("Корпус 2", screen.text("selectedBulk"))
        val shown = screen.text("showFlatsButton").filter { it.isDigit() }
        screen.tap("showFlatsButton").wait(1000)
        assertTrue(shown.toInt() in 1..35)
        assertEquals(shown, screen.text("countTextView"))
        assertTrue(screen.text("cardName").startsWith("2-комнатная"))
        assertTrue(screen.text("adress").startsWith("корпус 2"))
    }

    @Test
    fun promotionRowOpensThePromotion() {
        // The home screen loads the developer's promotion; the list then gives it the fourth row.
        val screen = Screen().open(HomeActivity::class.java).wait(1000).flats("101", "Лесной квартал", "1,2")
        assertEquals("Выгодные условия", screen.tapItem("list_apartment", 3).text("toolbar_title"))
    }

    /** Saves the commercial search of «Речной парк» (with those terms of purchase); the filter's button then says it is saved. */
    private fun Screen.saveSearch(email: String? = null, terms: String? = null): Screen {
        flats("102", "Речной парк", "4")
        if (terms != null) tap("chooseTermOfPurchaseTextView").tapText(terms).wait(1000)
        tapText("Фильтр").tap("saveSearchButton")
        if (email != null) {
            // The address is checked when the keyboard's Done is pressed.
            tap("sendNotificationsSwitchCompat").type("emailTextInputEditText", "anna@").ime("emailTextInputEditText")
            assertFalse(find("saveButton").isEnabled)
            type("emailTextInputEditText", email).ime("emailTextInputEditText")
        }
        return tap("saveButton").wait(1000)
    }

    @Test
    fun savedSearchWithNotificationsNeedsAValidEmail() {
        val screen = TestApp.signIn().saveSearch("anna.smirnova@mail.example")
        assertEquals("Поиск сохранен в избранное", screen.text("saveSearchButton"))
    }

    @Test
    fun savedSearchOpensFromTheListAndCanBeDeleted() {
        val screen = TestApp.signIn().saveSearch().back()
        // The drawer's screens read the saved searches as they resume (here the favourites, as the drawer opens it).
        screen.open(FavoriteActivity::class.java, drawerIntent).wait(1000)
        screen.open(SavedFiltersActivity::class.java)
        assertEquals("Речной парк", screen.text("descriptionFilterTextView"))
        val opened = screen.tapItem("savedFiltersRecyclerView", 0).wait(1000).activity
        assertTrue(opened is FlatsActivity && opened.intent.getStringExtra("blockID") == "")
        assertEquals("1", opened.findViewById<TextView>(R.id.countTextView).text.toString())

        screen.open(FavoriteActivity::class.java, drawerIntent).wait(1000)
        screen.open(SavedFiltersActivity::class.java).tap("deleteImageButton").wait(1000)
        assertEquals(0, (screen.find("savedFiltersRecyclerView") as RecyclerView).adapter!!.itemCount)
        // With none left on the server, the drawer no longer offers saved searches.
        val drawer = screen.open(FavoriteActivity::class.java, drawerIntent)
            .wait(1000).activity.findViewById<NavigationView>(R.id.nav_view)
        assertFalse(drawer.menu.findItem(R.id.savedFilters).isVisible)
    }

    @Test
    fun savedSearchKeepsItsTermsOfPurchase() {
        val screen = TestApp.signIn().saveSearch(terms = "Скидка 5% при полной оплате").back()
        screen.open(FavoriteActivity::class.java, drawerIntent).wait(1000)
        // The saved search searches again with the benefit it was saved with (the label shows its slug).
        screen.open(SavedFiltersActivity::class.java).tapItem("savedFiltersRecyclerView", 0).wait(1000)
        assertEquals("cash", screen.text("chooseTermOfPurchaseTextView"))
    }
}
