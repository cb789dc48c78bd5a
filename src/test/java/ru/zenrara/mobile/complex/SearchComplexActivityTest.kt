package ru.zenrara.mobile.complex

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.entities.search.SearchedComplex
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.retrofit.SearchGkWithMetro
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

/** Searching projects by name, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchComplexActivityTest {

    @Before
    fun standIn() {
        StandIn.start()
    }

    @After
    fun reset() = AppReset.afterTest()

    @Test
    fun typedNameListsTheProjectWithItsMetroAndOpensItsCard() {
        val screen = Screen().open(SearchComplexActivity::class.java)
        screen.type("searchEditText", "Лес").wait(2000)
        assertTrue(screen.texts(), screen.texts().contains("[timeToMetroTextView] 7 мин"))
        screen.tapText("Лесной квартал")
        assertTrue(screen.activity is ComplexCardActivity)
        // The card is opened by the project's id, passed as a string extra under the same key the
        // card test uses.
        assertEquals("101", screen.activity.intent.getStringExtra("COMPLEX_ID"))
    }

    @Test
    fun searchAfterAFailedOneListsTheProject() {
        val screen = Screen().open(SearchComplexActivity::class.java)
        // The first search runs with the network off; the second is typed once the network is
        // back, and it must still list the project.
        screen.network(false).type("searchEditText", "Лес").wait(2000)
        screen.network(true).type("searchEditText", "Лесной").wait(2000)
        assertTrue(screen.texts(), screen.texts().contains("Лесной квартал"))
    }

    @Test
    fun aBlankWalkingTimeCountsAsNone() {
        // time_on_foot is an empty string, which apply turns into 0, while the transport time "12"
        // becomes 12.
        val found = SearchedComplex(101, "Лесной квартал", time_on_transport = "12", time_on_foot = "", timeOnTransport = null, timeOnFoot = null)
        val shown = SearchGkWithMetro.apply(listOf(found), emptyList()).single()
        assertEquals(0, shown.timeOnFoot)
        assertEquals(12, shown.timeOnTransport)
    }
}
