package ru.zenrara.mobile.account.documents

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.start.Screen
import java.io.File

/** A document the manager asked for is picked, uploaded by UploadWorker through WorkManager and sent. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentsTest {
    @Before
    fun setUp() {
        TestApp.before()
    }

    @After
    fun tearDown() = TestApp.after()

    /** Signs in, opens the passport's upload sheet and picks a photo: the sheet shows it. */
    private fun passportPicked(): Screen {
        val screen = TestApp.signIn().tap("myDocumentsRelativeLayout").tapText("Загрузить")
        screen.tapText("Прикрепить файлы")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "passport.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        screen.grant().answer(photo).findText("passport.jpg")
        return screen
    }

    @Test
    fun aPickedPhotoIsUploadedAndSentToTheManager() {
        val screen = passportPicked()
        screen.tap("sendFilesButton")
        // Sent to the manager, the passport's row says so.
        assertEquals(R.id.stateButton, screen.findText("Документы отправлены").id)
    }

    @Test
    fun aPhotoWhoseDeleteFailsStaysWithTheSendButton() {
        val screen = passportPicked()
        // The network is lost: the delete fails, the loader goes, the photo and its send button come back.
        screen.network(false).tap("deletePhotoImageView").gone("loadingProgressBar")
        screen.network(true)
        screen.findText("passport.jpg")
        assertEquals(R.id.sendFilesButton, screen.findText("Отправить").id)
    }

}
