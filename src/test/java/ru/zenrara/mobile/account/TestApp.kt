package ru.zenrara.mobile.account

import org.koin.java.KoinJavaComponent
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn
import ru.zenrara.standin.StandInServer

/**
 * Around each test of the account: the stand-in back at its seed and nobody signed in before it
 * (the app keeps who is signed in in statics too).
 */
object TestApp {
    fun before(): StandInServer {
        val server = StandIn.start()
        server.reset()
        HomeActivity.personalLogin = 0
        AccountActivity.token = ""
        return server
    }

    fun after() = AppReset.afterTest()

    val session: AccountSettings get() = KoinJavaComponent.get(AccountSettings::class.java)

    /** Signs the seeded customer in as a user does; the screen is then on the account. */
    fun signIn(): Screen = Screen().open(LoginActivity::class.java)
        .type("login", "9990001122").type("password", "Standin-2024").tap("Go").wait(2000)
}
