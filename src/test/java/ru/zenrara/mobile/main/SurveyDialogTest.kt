/*
 * Runs the final settlement screen from SettlementApp in its archived-documents state. The test
 * opens the rating card, gives a vote and a comment, and sends them. It checks the screen, where
 * the card must be hidden. It also checks the server: it asks PikApi through Koin for the same
 * survey and reads its isRated flag.
 */
package ru.zenrara.mobile.main

import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.FinalSettlementActivity
import ru.zenrara.mobile.account.settlement.SettlementApp
import ru.zenrara.mobile.retrofit.PikApi

/** The survey at the end of the settlement, rated with stars and a comment. */
@RunWith(RobolectricTestRunner::class)
class SurveyDialogTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun ratesTheSettlementOnce() {
        SettlementApp.before("settlementArchiveDocs")
        val screen = SettlementApp.settlement()
        assertEquals(FinalSettlementActivity::class.java, screen.activity.javaClass)
        val card = screen.activity.findViewById<ViewGroup>(R.id.rating_card)

        screen.tap("rating_card")
        (screen.find("voteContainer") as ViewGroup).getChildAt(4).performClick()
        screen.wait(1000).type("text", "Всё прошло хорошо").tap("send")
        assertFalse(card.isShown)

        // Uses the survey guid and opportunity that the settlement uses. blockingGet waits for the
        // reply, so the assertion reads what the send stored.
        val poll = KoinJavaComponent.get<PikApi>(PikApi::class.java).getSurvey(SurveyType.FINAL_SETTLEMENT.guid, 3, SettlementApp.OPPORTUNITY.toInt()).blockingGet()
        assertTrue(poll[0].isRated)
    }
}
