/*
 * One Robolectric test that uses SettlementApp to put opportunity 7001 at the
 * document-coordination stage and open its settlement screen. It agrees each of three documents in
 * turn and goes on to the signature, and AppReset.afterTest() runs after it.
 */
package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/** Each document is agreed, then the e-signature comes next. */
@RunWith(RobolectricTestRunner::class)
class ApproveDocumentsTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun agreedDocumentsLeadToTheSignature() {
        SettlementApp.before("coordinationSettlementDocs")
        val screen = SettlementApp.settlement()
        assertEquals(ApproveDocumentsActivity::class.java, screen.activity.javaClass)

        // Each document is opened by its title and agreed, and the no-remarks text is checked only
        // after all three.
        for (document in listOf("Акт приёма-передачи", "Дополнительное соглашение", "Опись имущества")) {
            screen.tapText(document).tap("agree_doc")
        }
        assertTrue(screen.texts().contains("Замечаний нет"))
        screen.tap("continue_button").tap("skip").wait(6000)
        assertEquals(SignatureCompleteActivity::class.java, screen.activity.javaClass)
    }
}
