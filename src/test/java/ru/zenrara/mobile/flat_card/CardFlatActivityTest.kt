/*
 * Drives the flat card through Robolectric: each test opens a screen with Screen, taps views by
 * their id names and reads their texts back to check what the card shows. Two tests reach the card
 * the way a user does, from the first row of a complex's flat list. The third test opens one
 * flat's card directly after TestApp.signIn(). Every test is bracketed by TestApp.before() and
 * TestApp.after().
 */
package ru.zenrara.mobile.flat_card

import android.content.Intent
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.flats.FlatsActivity
import ru.zenrara.mobile.start.Screen

/** A flat of the list opens its card, with its 3D plan and window view; choosing its mortgage program;
 * subscribing to a reserved flat. */
@RunWith(RobolectricTestRunner::class)
class CardFlatActivityTest {
    @Before fun before() { TestApp.before() }
    @After fun after() = TestApp.after()

    /**
     * Opens the flat list with the extras it reads: the block name, the block id and the type ids
     * as a comma list. It waits for the list to load and then taps row 0. The second wait lets the
     * card load before the tests query it.
     */
    private fun card() = Screen().open(FlatsActivity::class.java, Intent().putExtra("blockName", "Лесной квартал")
        .putExtra("blockID", "101").putExtra("typeID", "1,2")).wait(2000).tapItem("list_apartment", 0).wait(2000)

    @Test
    fun cardShowsTheFlatAndOpensItsPlanAndWindow() {
        val screen = card()
        assertTrue(screen.activity is CardFlatActivity)
        assertEquals("Студия 24.6 м²", screen.text("flatNameTextView"))
        assertEquals("6 502 750 ₽", screen.text("priceFlat"))
        assertEquals("Окно", screen.text("windowLabel"))
        // The 3D button switches to Plan3DActivity, whose title repeats the flat's name. back()
        // returns to the card before the window view is tapped.
        assertTrue(screen.tap("btn3D").activity is Plan3DActivity)
        assertEquals("Студия 24.6 м²", screen.text("title3D"))
        assertTrue(screen.back().tap("windowView").activity is BigWindowActivity)
    }

    @Test
    fun mortgageProgramChosenInTheBenefitsSheetShowsOnTheCard() {
        val screen = card().tap("mortageLayout").tap("mortageButton").wait(1000)
        // The first-payment notice comes over the sheet the first time.
        screen.tap("nextButton").tapItem("recycler", 1).wait(1000).tap("saveButton").wait(1000)
        assertEquals("Семейная ипотека", screen.text("mortageTitle"))
        assertEquals("от 32 831 ₽ в месяц", screen.text("mortageDesc"))
    }

    @Test
    fun reservedFlatTakesASubscription() {
        // Signs in first, then opens the card by flat id and type id without going through the
        // list.
        val screen = TestApp.signIn().open(CardFlatActivity::class.java, Intent().putExtra("flatID", "101110103")
            .putExtra("typeID", "1")).wait(2000)
        assertEquals("Эта квартира забронирована. Сообщим, если освободится", screen.text("lockText"))
        // Tapping the reserved container shows the signed-in account's email in the subscription
        // form.
        assertEquals("anna.smirnova@mail.example", screen.tap("reservedContainer").text("email"))
        screen.tap("subscribeButton").wait(1000)
        assertEquals("Вы подписаны. Сообщим, если квартира освободится", screen.text("reservedText"))
    }
}
