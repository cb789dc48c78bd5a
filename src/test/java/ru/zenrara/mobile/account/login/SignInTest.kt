/*
 * Robolectric tests of sign-in, registration by SMS code and password reset, run against the
 * customers of the StandInServer returned by TestApp.before(). Each test opens its entry activity
 * through Screen, types into views by id and taps. It then checks the screen that is shown or the
 * values the app kept in TestApp.session. The server is held in a field because the registration
 * and reset tests read the last code it sent with lastSmsCode, keyed by the phone with the leading
 * 7 that the typed number lacks.
 */
package ru.zenrara.mobile.account.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.TestApp
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.main.auth.RegistrationActivity
import ru.zenrara.mobile.start.Pages
import ru.zenrara.mobile.start.Screen
import ru.zenrara.standin.StandInServer

/** Log in, register by SMS code, reset the password: against the stand-in's customers. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * This is set in setUp from TestApp.before(); as a lateinit it can only be read once setUp has
     * run.
     */
    private lateinit var server: StandInServer
    /**
     * This is a getter, not a stored copy: each read goes to TestApp.session anew, so every check
     * sees what the app holds at that moment.
     */
    private val session get() = TestApp.session

    @Before
    fun setUp() {
        server = TestApp.before()
    }

    @After
    fun tearDown() = TestApp.after()

    @Test
    fun logInAfterAWrongPasswordOpensTheAccount() {
        val screen = Screen().open(LoginActivity::class.java)
        // A known phone with a wrong password must stay on the login screen and show the
        // wrong-password error; the same screen is then reused for the second attempt.
        screen.type("login", "9990001122").type("password", "wrong-pass").tap("Go").wait(1000)
        assertEquals("Неправильный пароль", screen.text("error"))

        // Only the password is retyped, because the login field still holds the phone from the
        // first attempt.
        screen.type("password", "Standin-2024").tap("Go").wait(2000)
        assertTrue(screen.activity is AccountActivity)
        // The ten typed digits come back formatted with the country code and grouping.
        assertEquals("+7 (999) 000-11-22", screen.text("NumberPhone"))
        // The token's expiry is kept in absolute seconds, as LoginRepository compares it.
        assertTrue(session.tokenExpiresIn > System.currentTimeMillis() / 1000)
    }

    @Test
    fun anUnknownPhoneIsAskedForACodeAndRegistersWithIt() {
        val screen = Screen().open(RegistrationActivity::class.java)
        screen.type("vPhone", "9995554433").tap("next").wait(1000)
        // A wrong code is entered first so the error text can be checked before the real code.
        screen.type("key_input", "0000").wait(1000)
        assertEquals("Неверный код. Попробуйте еще раз", screen.text("ErrorText"))

        // The server keys codes by the full number, so 9995554433 as typed is looked up as
        // 79995554433.
        screen.type("key_input", server.lastSmsCode("79995554433")).wait(1000)
        // There is no wait after the password step, because the surname and name fields are filled
        // straight after it.
        screen.type("vPassword", "secret-42").tap("next")
        screen.type("vSurname", "Петрова").type("vName", "Мария").tap("next").wait(2000)

        // Registration ends signed in: a token is stored and the full name is kept as name, then
        // surname.
        assertTrue(session.userToken.isNotEmpty())
        assertEquals("Мария Петрова", session.userFio)
    }

    @Test
    fun aKnownPhoneGoesToThePasswordStep() {
        val screen = Screen().open(RegistrationActivity::class.java)
        // The server already knows this phone, so the button turns into the log-in label and a
        // password field follows instead of a code step.
        screen.type("vPhone", "9990001122").tap("next").wait(1000)
        assertEquals("Войти", screen.text("next"))
        // The password field here is v_password, which is not the vPassword used in registration.
        screen.type("v_password", "Standin-2024").tap("next").wait(2000)
        assertTrue(session.userToken.isNotEmpty())
    }

    @Test
    fun resetThePasswordBySmsAndLogInWithTheNewOne() {
        val screen = Screen().open(ResetPasswordActivity::class.java)
        screen.type("Phone", "9990001122").tap("select").wait(1000)
        // Reset follows the same pattern as registration: a wrong code first, with its error, then
        // the code read from the server.
        screen.type("key_input", "0000").tap("Button_Select").wait(1000)
        assertEquals("Неверный код. Попробуйте еще раз", screen.text("ErrorText"))

        screen.type("key_input", server.lastSmsCode("79990001122")).tap("Button_Select").wait(1000)
        assertTrue(screen.activity is NewPasswordActivity)
        // Two different passwords give the mismatch message, and the second one is retyped to
        // match before saving.
        screen.type("Password1", "fresh-pass").type("Password2", "other-pass").tap("ButtonSelect")
        assertEquals("Пароли не совпадают", screen.text("text1"))
        screen.type("Password2", "fresh-pass").tap("ButtonSelect").wait(1000)

        // A fresh LoginActivity is opened with an empty Intent; logging in with the new password
        // shows the change reached the server.
        val login = Screen().open(LoginActivity::class.java, Intent())
        login.type("login", "9990001122").type("password", "fresh-pass").tap("Go").wait(2000)
        assertTrue(login.activity is AccountActivity)
    }

    @Test
    fun theSitesResetPageChangesThePasswordForTheLogIn() {
        val screen = Screen().open(LoginActivity::class.java).tap("ResetPassword")
        // The page is submitted twice: first the phone, then the SMS code together with the new
        // password.
        Pages.submit(screen, mapOf("phone" to "9990001122"))
        Pages.submit(screen, mapOf("code" to server.lastSmsCode("79990001122"), "password" to "fresh-pass"))
        // The site's home page ends the reset: the page is put away.
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.ResetPasswordWeb).visibility)

        // The same login screen is used as soon as the page is hidden.
        screen.type("login", "9990001122").type("password", "fresh-pass").tap("Go").wait(2000)
        assertTrue(screen.activity is AccountActivity)
    }
}
