package ru.zenrara.mobile.main.contact_us

import android.view.View
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    private val server = StandIn.start()

    @Before
    fun setUp() {
        server.reset()
    }

    @After
    fun tearDown() {
        AppReset.afterTest()
    }

    @Test
    fun aGuestSendsAComplaintOnceThePhoneIsConfirmed() {
        val screen = Screen().open(HomeActivity::class.java)
        val home = screen.activity as HomeActivity
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.navigationView).menu.findItem(R.id.support))
        screen.wait(1000)
        assertEquals(ContactActivity::class.java, screen.activity.javaClass)

        // Each filled field opens the next one.
        screen.tap("name").type("editText", "Иван").tap("next")
        screen.type("phone", "9990001122").tap("next")
        screen.type("editText", "ivan@example.ru").tap("next")
        screen.type("editText", "Лесной квартал").tap("next")
        screen.tapText("Ипотека").tap("next")
        screen.tapText("Вопрос").tap("next")
        screen.type("editText", "Когда выдадут ключи?").tap("next")
        screen.findText("+7(999)000-11-22")

        // A photo attached through the file picker goes up (v2/upload) before the complaint.
        val photo = File.createTempFile("crack", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        screen.tapItem("attachmentRecycler", 0).grant().answer(photo).findText(photo.name)

        screen.tap("sendComplaint")
        screen.type("symbolCode", if (server.lastSmsCode("79990001122") == "0000") "1111" else "0000")
        // A wrong code keeps the code dialog open (its field cleared) and sends nothing.
        assertFalse(screen.activity.findViewById<View>(R.id.successLayout).isShown)
        screen.type("symbolCode", server.lastSmsCode("79990001122"))
        screen.findText("Обращение отправлено")
    }

    @Test
    fun aSheetOpenAsThePhoneTurnsLeavesTheFormWorking() {
        val screen = Screen().open(ContactActivity::class.java)
        screen.tap("theme").findText("Ипотека")
        // A turn of the phone rebuilds the form and brings its open sheet back; closed, the form goes on.
        screen.activity.recreate()
        screen.settle().back().tap("theme").tapText("Ипотека").tap("next")
        assertEquals("Ипотека", screen.text("fieldValue"))
    }

    @Test
    fun aVideoWithoutAPreviewIsAttached() {
        val screen = Screen().open(ContactActivity::class.java)
        // A video the phone takes no frame from is listed all the same, without a preview.
        val video = File.createTempFile("leak", ".mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        screen.tapItem("attachmentRecycler", 0).grant().answer(video).findText(video.name)
    }
}
