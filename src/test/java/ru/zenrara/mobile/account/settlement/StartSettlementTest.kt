/*
 * Drives two paths into a settlement that the settlementReady fixture has made ready. One opens
 * the settlement and pages through its onboarding to the documents. The other visits the card,
 * then opens Home as if from the launcher. After each tap the test reads the current activity from
 * the shared Screen, and AppReset.afterTest clears the app between tests.
 */
package ru.zenrara.mobile.account.settlement

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen

/**
 * A ready settlement starts from the property card, and the onboarding leads to the documents; signed in, the
 * launcher's Home offers to continue it.
 */
@RunWith(RobolectricTestRunner::class)
class StartSettlementTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun startsFromTheCardAndRoutesToTheDocuments() {
        SettlementApp.before("settlementReady")
        val screen = SettlementApp.settlement()
        assertEquals(PrepareSettlementActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Подготовьтесь к заселению"))

        // The three taps on next page through the onboarding, and the final wait gives the
        // documents screen time to load before its class and text are checked.
        screen.tap("continue_button").wait(1000).tap("next").tap("next").tap("next").wait(2000)
        assertEquals(ApproveDocumentsActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Акт приёма-передачи"))
    }

    @Test
    fun homeAtLaunchOffersToContinueTheSettlement() {
        SettlementApp.before("settlementReady")
        SettlementApp.card()
        // The ACTION_MAIN intent makes Home open as it would from the launcher, which is the case
        // this test checks.
        val screen = Screen().open(HomeActivity::class.java, Intent(Intent.ACTION_MAIN))
        screen.findText("Вы не закончили приёмку")
        screen.tap("select_button").findText("Подготовьтесь к заселению")
        assertEquals(PrepareSettlementActivity::class.java, screen.activity.javaClass)
    }
}
