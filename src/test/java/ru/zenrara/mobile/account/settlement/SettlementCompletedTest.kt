/*
 * Two Robolectric tests at the end of the settlement. Accepting the management company leads to
 * the final screen with its greeting. The archive stage shows its services and sends the documents
 * by e-mail once a full address is typed.
 */
package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/** The management company accepted, the settlement is finished; its services and the documents archive by e-mail. */
@RunWith(RobolectricTestRunner::class)
class SettlementCompletedTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun acceptingTheManagementCompanyFinishesTheSettlement() {
        SettlementApp.before("aboutPikKomfort")
        val screen = SettlementApp.settlement()
        assertEquals(AboutPikComfortActivity::class.java, screen.activity.javaClass)

        // The bottom close button accepts, and ten seconds let the stage change reach the final
        // screen.
        screen.tap("close_button_bottom").wait(10000)
        assertEquals(FinalSettlementActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Анна, поздравляем!"))
    }

    @Test
    fun servicesAndTheArchiveByEmail() {
        SettlementApp.before("settlementArchiveDocs")
        val screen = SettlementApp.settlement().wait(2000)
        assertTrue(screen.texts().contains("Управляющая компания"))
        assertTrue(screen.texts().contains("Замечания можно добавить до "))

        screen.tap("send_documents_button").type("email_edit_text", "anna@")
        // An address with nothing after the @ leaves the send button disabled.
        assertFalse(screen.find("send_documents_button").isEnabled)
        screen.type("email_edit_text", "anna@mail.example").tap("send_documents_button").wait(2000)
        assertFalse(screen.texts().contains("[email_edit_text]"))
    }
}
