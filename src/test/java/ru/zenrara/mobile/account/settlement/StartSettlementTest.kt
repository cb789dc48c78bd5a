package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/** J38: a ready settlement starts from the property card, and the onboarding leads to the documents. */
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

        screen.tap("continue_button").wait(1000).tap("next").tap("next").tap("next").wait(2000)
        assertEquals(ApproveDocumentsActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Акт приёма-передачи"))
    }
}
