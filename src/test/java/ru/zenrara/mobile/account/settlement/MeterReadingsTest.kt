/*
 * Two Robolectric tests at the checkCounter stage. Both open the flat and pass the meter-passport
 * step with a comment before they reach the readings list. One refuses a reading and then agrees
 * all three and sends them; the other checks how the reading field filters typed characters.
 */
package ru.zenrara.mobile.account.settlement

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset

/** Passports left unchecked take a comment, a reading without a photo is refused, the agreed readings go out and the signing follows. */
@RunWith(RobolectricTestRunner::class)
class MeterReadingsTest {

    @After
    fun tearDown() = AppReset.afterTest()

    @Test
    fun readingsAreAgreedAndSent() {
        SettlementApp.before("checkCounter")
        val screen = SettlementApp.settlement().tap("openFlat").wait(1000)
        // The passport step is passed with a comment saying there is no passport.
        screen.tap("check_passport_meter_next").type("commentEdit", "Нет паспорта").tap("sendComment").wait(2000)
        assertTrue(screen.texts().contains("Передайте показания"))

        // Disagreeing and saving 120 without a photo keeps the screen and shows the prompt for the
        // cold water reading.
        screen.tapItem("reading_meters_recycler_view", 0).tap("disagree_readings_button")
            .type("meter_readings_value_edit_view", "120").tap("save_meter_readings_button")
        assertTrue(screen.texts().contains("Введите показания: Холодная вода"))
        screen.tap("closeButton")

        // All three meters, at positions 0 to 2, are agreed, after which the prompt to send
        // readings is gone.
        for (i in 0..2) screen.tapItem("reading_meters_recycler_view", i).tap("agree_readings_button")
        assertTrue(!screen.texts().contains("Передайте показания"))
        // star#5 is tapped as the rating asked for before sending.
        screen.tap("send_meter_readings_button").tap("star#5").type("text", "Удобно").tap("send").wait(14000)
        assertEquals(SignDocumentActivity::class.java, screen.activity.javaClass)
    }

    @Test
    fun aSecondDotTypedIntoAReadingIsDropped() {
        SettlementApp.before("checkCounter")
        val screen = SettlementApp.settlement().tap("openFlat").wait(1000)
        screen.tap("check_passport_meter_next").type("commentEdit", "Нет паспорта").tap("sendComment").wait(2000)
        screen.tapItem("reading_meters_recycler_view", 0).tap("disagree_readings_button")
            .keys("meter_readings_value_edit_view", "12.5.")
        assertEquals("12,5 м³", screen.text("meter_readings_value_edit_view"))
    }
}
