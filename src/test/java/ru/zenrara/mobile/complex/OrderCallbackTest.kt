package ru.zenrara.mobile.complex

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.StandIn

/** Ordering a callback from the project card; the form wants a name first, and takes any of its time slots. */
@RunWith(RobolectricTestRunner::class)
class OrderCallbackTest {

    @Before
    fun standIn() {
        StandIn.start()
    }

    @After
    fun reset() = AppReset.afterTest()

    @Test
    fun callbackIsOrderedOnceTheNameIsGiven() {
        val screen = openProjectCard()
        screen.tap("callBackRelativeLayout").tap("but_callBack")
        screen.type("phone", "9990001122").type("email", "a@b.ru")
        // A later slot: its margins are set through its parent's RelativeLayout.LayoutParams for every slot but the first.
        val slot = (screen.find("recyclerview_callbacks_time") as RecyclerView).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<TextView>(R.id.time)
        val (from, to) = slot.text.split(" ").let { it[1] to it[3] }
        slot.performClick()
        screen.settle().tap("but_send_data")
        assertFalse(screen.texts(), screen.texts().contains("Спасибо"))
        screen.type("name", "Иван").tap("but_send_data")
        assertTrue(screen.texts(), screen.texts().contains("[message] Спасибо, мы"))
        assertTrue(screen.texts(), screen.texts().contains("с $from до $to"))
    }
}
