package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/**
 * The customer refuses to sign and leaves a remark; while the developer prepares the documents again, the
 * signing screen says the remarks are saved, and once the developer is done it offers the new acts to sign.
 */
@RunWith(RobolectricTestRunner::class)
class RemarksSavedTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun remarksLeftInsteadOfSigningWaitForTheNewActs() {
        val server = SettlementApp.before("signSettlementDocs")
        server.developerBusy(true)
        val screen = SettlementApp.settlement().tap("notSignDocumentButton").tap("next").wait(8000)
        assertEquals(SelectRoomToInspectActivity::class.java, screen.activity.javaClass)
        screen.tapText("Кухня").wait(2000).tap("addComment").tap("selectElement").tapText("Трещина")
            .tap("writeComment").type("text", "Трещина у окна").tap("ok").tap("addCommentToList").tap("saveComment")
        screen.tap("return_back_button").tap("endInspect").wait(8000)
        assertEquals(SignDocumentActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Акт осмотра с замечаниями"))

        server.developerBusy(false)
        screen.tap("close").wait(8000)
        assertEquals(SignDocumentActivity::class.java, screen.activity.javaClass)
        assertEquals("Подписать документы", screen.text("sign_document"))
    }
}
