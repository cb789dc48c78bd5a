package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen

/**
 * The settlement's help sheet leads to the support chat; the connection error screen lets the customer go back and retry;
 * a block switched on by the developer shows its text in place of the settlement until it runs out.
 */
@RunWith(RobolectricTestRunner::class)
class SettlementHelpTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun helpLeadsToTheChatAndTheConnectionErrorCloses() {
        SettlementApp.before("openCell")
        val screen = SettlementApp.settlement()
        screen.tap("open_chat_button").wait(1000)
        assertTrue(screen.texts().contains("Написать в чат"))
        screen.tapText("Написать в чат").wait(2000)
        assertEquals(ChatActivity::class.java, screen.activity.javaClass)

        val error = Screen().open(ConnectionErrorActivity::class.java)
        val activity = error.activity
        error.tap("button")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anActiveBlockShowsItsTextInsteadOfTheSettlementAndAPastOneLetsItOpen() {
        SettlementApp.before("openCell").blockSettlement("Технические работы", "Заселение откроется в понедельник", "2099-01-01T00:00:00+03:00")
        val blocked = SettlementApp.settlement()
        assertEquals(EstateCardActivity::class.java, blocked.activity.javaClass)
        assertEquals("Технические работы", blocked.text("title"))
        assertEquals("Заселение откроется в понедельник", blocked.text("description"))

        SettlementApp.before("openCell").blockSettlement("Технические работы", "Закончены", "2020-01-01T00:00:00+03:00")
        assertEquals(InspectionActivity::class.java, SettlementApp.settlement().activity.javaClass)
    }
}
