package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen

/** J49: the settlement's help sheet leads to the support chat; the connection error screen lets the customer go back and retry. */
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
}
