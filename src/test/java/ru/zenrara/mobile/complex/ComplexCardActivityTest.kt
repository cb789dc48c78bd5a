package ru.zenrara.mobile.complex

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

/** The project card, opened with the intent the project list and the search build. */
@RunWith(RobolectricTestRunner::class)
class ComplexCardActivityTest {

    @Before
    fun standIn() {
        StandIn.start()
    }

    @After
    fun reset() = AppReset.afterTest()

    @Test
    fun cardShowsTheProjectItsPricesAndItsBuildings() {
        val texts = openProjectCard().texts()
        for (line in listOf("[complexNameTextView] Лесной квартал", "[complexAddressTextView] Москва, Ботаническая улица, 14",
                "[homeprice] от 6.5 млн ₽", "[parkingPriceTextView] от 2.0 млн ₽", "[PointText] 1", "[buildprice] Обновлено", "[descriptionTextView] Старт продаж в Лесном квартале")) {
            assertTrue(line + "\n" + texts, texts.contains(line))
        }
    }
}

/** Opens the card of the project «Лесной квартал» as the list of projects does. */
internal fun openProjectCard(): Screen = Screen().open(
    ComplexCardActivity::class.java, Intent().putExtra("COMPLEX_ID", "101").putExtra("name_object", "Лесной квартал")
).wait(3000)
