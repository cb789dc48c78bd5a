/*
 * Robolectric tests of the property screens, each starting from TestApp.before() and ending with
 * TestApp.after(). Each test signs the customer in with TestApp.signIn(), opens the property list,
 * then opens the first property's card. From the card it taps on into the documents, deal
 * progress, building gallery or rent flow. Every step goes through Screen, whose calls return the
 * screen so a path reads left to right, and the waits between taps leave loading time before the
 * assertions read anything.
 */
package ru.zenrara.mobile.account.estate

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.account.estate.dialogs.RentCompletedFragment
import ru.zenrara.mobile.account.estate.docs.DocDopActivity
import ru.zenrara.mobile.account.estate.docs.EstateDocumentsActivity
import ru.zenrara.mobile.start.Screen

/** My properties and the card, its documents, the deal's progress, the building's photos, renting it out. */
@RunWith(RobolectricTestRunner::class)
class EstateTest {
    @Before
    fun setUp() {
        TestApp.before()
    }

    @After
    fun tearDown() = TestApp.after()

    /**
     * This is the shared path of most tests: sign in, open the list from the account's tile, wait,
     * open the list's first item at position 0, and wait for the card. Tests that need the list
     * itself, or that change the network between the two steps, build the path inline instead.
     */
    private fun openFlatCard(): Screen =
        TestApp.signIn().tap("myObjectsRelativeLayout").wait(2000).tapItem("objects_recycler_view", 0).wait(2000)

    @Test
    fun theFlatOfTheListOpensItsCard() {
        val list = TestApp.signIn().tap("myObjectsRelativeLayout").wait(2000)
        // This guards the steps that follow: if the list showed its empty text, tapping item 0
        // would have nothing to open.
        assertFalse(list.texts().contains("Объектов пока нет"))
        val screen = list.tapItem("objects_recycler_view", 0).wait(2000)
        assertTrue(screen.activity is EstateCardActivity)
        assertEquals("2-комнатная, 55.4 м²", screen.text("name"))
        assertEquals("Окна", screen.text("windowLabel"))
        // tap returns the screen, so Floor is read after the info tap, from what that tap shows.
        assertEquals("5", screen.tap("info").text("Floor"))
    }

    @Test
    fun documentsListTheDeveloperPapersAndTheReminders() {
        val screen = openFlatCard().tap("documets").wait(2000)
        assertTrue(screen.activity is EstateDocumentsActivity)
        // findText has no assert around it, so the test relies on the lookup itself reaching the
        // developer's project declaration.
        screen.findText("Проектная декларация")
        // Tapping the reminder to check the contract details is expected to open DocDopActivity.
        screen.tapText("Проверьте данные договора").wait(1000)
        assertTrue(screen.activity is DocDopActivity)
    }

    @Test
    fun documentsOpenFromACardWhoseDetailsDidNotLoad() {
        // The list loads while the network is on, and network(false) is called only after that.
        // The list therefore has its items, but the card opened from it gets no details.
        val list = TestApp.signIn().tap("myObjectsRelativeLayout").wait(2000)
        // Offline, the card's details don't load: the documents still open.
        val screen = list.network(false).tapItem("objects_recycler_view", 0).wait(2000).tap("documets").wait(2000)
        assertTrue(screen.activity is EstateDocumentsActivity)
    }

    @Test
    fun aCardOpenedByALinkStopsItsLoaderOnceClosed() {
        // The card is opened directly with a VIEW intent carrying id 7002, the way a link would
        // open it, instead of through the list.
        val card = TestApp.signIn().open(EstateCardActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("pik://estate?id=7002")))
        // The dot is taken before back(), so the checks afterwards look at the closed card's own
        // view.
        val dot = card.find("point1")
        assertFalse(card.back().activity is EstateCardActivity)
        // Closed, its loading dots no longer change.
        val colour = (dot.background as ColorDrawable).color
        // A second of waiting gives a running loader time to change the colour, so equal colours
        // before and after mean it has stopped.
        card.wait(1000)
        assertEquals(colour, (dot.background as ColorDrawable).color)
    }

    @Test
    fun dealProgressShowsDoneAndPendingStages() {
        // The three texts looked up are the payment stage, the key handover stage and the
        // in-progress label.
        val screen = openFlatCard().tap("progressdealing").wait(2000)
        assertTrue(screen.activity is DealProgressActivity)
        screen.findText("Оплата")
        screen.findText("Передача ключей")
        screen.findText("В работе")
    }

    @Test
    fun theBuildingGalleryListsItsShootingDates() {
        // The building-progress entry opens the gallery, where one dated entry for building 1 is
        // looked up.
        val screen = openFlatCard().tap("progressbuilding").wait(2000)
        assertTrue(screen.activity is EstateGalleryActivity)
        screen.findText("Корпус 1: Монолитные работы")
    }

    @Test
    fun aRentRequestEndsOnTheCompletedSheet() {
        // The rent form is opened, the repair switch flipped and the request completed, with a
        // wait only at the end.
        val screen = openFlatCard().tap("rent_button").tap("repair_switch").tap("complete_rent_button").wait(2000)
        // The completed sheet is a fragment, not an activity, so it is found in the current
        // activity's support fragment manager.
        val fragments = (screen.activity as FragmentActivity).supportFragmentManager.fragments
        assertTrue(fragments.any { it is RentCompletedFragment })
    }
}
