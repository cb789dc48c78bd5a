/*
 * One Robolectric test at the signature-checking stage. After a wait for the co-owners' statuses
 * the all-ready block shows, and the flow moves on to the entrance screen.
 */
package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/** The signature is checked and the co-owners' awaited; once all are ready, the arrival comes next. */
@RunWith(RobolectricTestRunner::class)
class CoOwnersSignatureTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun allSignaturesReadyLeadToTheArrival() {
        SettlementApp.before("technokadEdsChecking")
        val screen = SettlementApp.settlement()
        val activity = screen.activity as SignatureOtherParticipantsActivity
        screen.wait(6000)
        // The block is read through the activity's binding rather than by id through Screen.
        assertTrue(activity.binding.allEdsReady.isShown)
        screen.tap("EdsComplete").tap("skip").wait(6000)
        assertEquals(LocationEntranceActivity::class.java, screen.activity.javaClass)
    }
}
