package ru.zenrara.mobile.account.settlement

import android.content.Intent
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn
import ru.zenrara.standin.StandInServer

/**
 * Around each settlement test: the stand-in at its seed with the seeded property (opportunity 7001)
 * at a stage, nobody signed in (the app keeps that and the open settlement in statics).
 */
object SettlementApp {
    const val OPPORTUNITY = 7001L

    fun before(stage: String): StandInServer {
        val server = StandIn.start()
        server.reset()
        server.setSettlementStage(OPPORTUNITY, stage)
        HomeActivity.personalLogin = 0
        AccountActivity.token = ""
        EstateCardActivity.bodySettlement = null
        return server
    }

    /** Signs the seeded customer in and opens the property card as the list of properties does. */
    fun card(): Screen = Screen().open(LoginActivity::class.java)
        .type("login", "9990001122").type("password", "Standin-2024").tap("Go").wait(2000)
        .open(
            EstateCardActivity::class.java, Intent()
                .putExtra("guid", "6f0970c8-2017-38fb-902b-437fdf4c1c08").putExtra("title", "Квартира")
                .putExtra("korpus", "Лесной квартал").putExtra("id", OPPORTUNITY.toString())
                .putExtra("id_GK", "1").putExtra("bulk_id", "1").putExtra("hasStagesHidden", "false")
        ).wait(2000)

    /** The card's settlement button: opens the screen of the current stage. */
    fun settlement(): Screen = card().tap("RecordHouse").wait(2000)
}
