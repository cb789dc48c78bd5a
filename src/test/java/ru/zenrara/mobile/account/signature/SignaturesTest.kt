package ru.zenrara.mobile.account.signature

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zenrara.mobile.account.TestApp

/** The customer's e-signatures listed from the account. */
@RunWith(RobolectricTestRunner::class)
class SignaturesTest {
    @Before
    fun setUp() {
        TestApp.before()
    }

    @After
    fun tearDown() = TestApp.after()

    @Test
    fun theAccountListsTheCustomersSignatures() {
        val screen = TestApp.signIn().tap("Signature").wait(2000)
        assertTrue(screen.activity is SignatureActivity)
        screen.findText("УЦ Стандарт")
        // The dates as the app reads them (dd.MM.yyyy), shown with the month's name.
        screen.findText("Действует до 20 января 2030")
        screen.findText("№8901 · УЦ Стандарт · 21 января 2025")
    }
}
