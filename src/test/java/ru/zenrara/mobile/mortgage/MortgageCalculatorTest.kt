package ru.zenrara.mobile.mortgage

import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

@RunWith(RobolectricTestRunner::class)
class MortgageCalculatorTest {
    private val server = StandIn.start()

    @Before
    fun setUp() {
        server.reset()
    }

    @After
    fun tearDown() {
        AppReset.afterTest()
    }

    /** The calculator as Home's drawer opens it. */
    private fun calculator(): Screen {
        val screen = Screen().open(HomeActivity::class.java)
        val home = screen.activity as HomeActivity
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.navigationView).menu.findItem(R.id.Ipoteca))
        screen.wait(1000)
        assertEquals(MortgageCalculatorActivity::class.java, screen.activity.javaClass)
        // The first call of a run waits for the connection to the stand-in.
        repeat(20) { if (!screen.texts().contains("Программ:")) screen.wait(500) }
        return screen
    }

    @Test
    fun countsTheProgramsAndOpensABanksProgram() {
        val screen = calculator()
        // 8 000 000 borrowed for 20 years at 6.0 % (the family program) is 57 314 a month.
        screen.findText("Программ: 2, платёж от 57 314 ₽")

        // A first payment above the cost asks for nothing and names the range instead.
        screen.type("FirstPayEdit", "12000000").wait(1000)
        screen.findText("Укажите первый взнос от")
        screen.type("FirstPayEdit", "5000000").wait(1000)
        screen.findText("50%")
        screen.findText("Программ: 2")

        screen.tap("openPrograms").findText("Семейная")
        screen.tap("expand_arrow").tap("open")
        // The offer's own title; the toolbar's copy shows only once the offer is scrolled.
        assertEquals("Стандартная", screen.text("title"))
    }

    @Test
    fun aBanksProgramOpenAsThePhoneTurnsComesBackWithItsOffer() {
        val screen = calculator()
        screen.tap("openPrograms").tap("expand_arrow").tap("open")
        // A turn of the phone rebuilds the calculator and brings the open offer back.
        screen.activity.recreate()
        screen.settle()
        assertEquals("Стандартная", screen.text("title"))
        assertEquals("Банк Север", screen.text("bankName"))
    }

    @Test
    fun partnerBankLeadsToItsProgramsAndProjects() {
        val screen = calculator()
        screen.tap("MortgageText").wait(1000).tapText("Банк Север")
        assertEquals(PartnerProgramsActivity::class.java, screen.activity.javaClass)
        screen.tap("TitleProgram").wait(1000)
        assertEquals(ProgramBankActivity::class.java, screen.activity.javaClass)
        screen.findText("Лесной квартал")
        screen.tap("more").wait(1000)
        assertEquals(ComplexBankActivity::class.java, screen.activity.javaClass)
        assertTrue(screen.texts().contains("Речной парк"))
    }
}
