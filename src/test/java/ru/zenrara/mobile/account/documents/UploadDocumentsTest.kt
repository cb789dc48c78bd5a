package ru.zenrara.mobile.account.documents

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.start.Screen
import java.io.File

/** J32: a document the manager asked for is picked, uploaded by UploadWorker through WorkManager and sent. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentsTest {
    @Before
    fun setUp() {
        TestApp.before()
    }

    @After
    fun tearDown() = TestApp.after()

    @Test
    fun aPickedPhotoIsUploadedAndSentToTheManager() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = TestApp.signIn().tap("myDocumentsRelativeLayout").wait(2000).tapText("Загрузить").wait(1000)
        screen.unfocus().tapText("Прикрепить файлы")

        val photo = File(app.cacheDir, "passport.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        shadowOf(screen.activity).receiveResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*"), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))
        )
        screen.unfocus().wait(3000)
        assertTrue(screen.texts(), screen.texts().contains("Отправить"))
        screen.unfocus().tap("sendFilesButton").wait(2000)
        // Sent to the manager, the passport leaves the documents still to upload.
        assertFalse(screen.texts(), screen.texts().contains("Паспорт"))
    }

    /** Robolectric is not in touch mode: a focused row in the sheet makes its ScrollView fail on layout. */
    private fun Screen.unfocus() = apply { roots().forEach { it.findFocus()?.clearFocus() } }
}
