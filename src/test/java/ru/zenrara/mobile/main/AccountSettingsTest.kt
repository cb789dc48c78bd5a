package ru.zenrara.mobile.main

import android.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AccountSettings keeps the token (and phone, passport) through Encryptor: never as plain text,
 * readable again by the next instance, and a plain value left by an older version moves over.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tokenIsStoredEncryptedAndReadBackByANewInstance() {
        AccountSettings(context).userToken = "token-123"

        val stored = prefs.getString("token-encrypted", null)
        assertNotNull(stored)
        assertFalse(stored!!.contains("token-123"))
        assertEquals("token-123", AccountSettings(context).userToken)
    }

    @Test
    fun plainTokenOfAnOlderVersionMovesToTheEncryptedField() {
        prefs.edit().putString("token", "old-token").commit()

        val settings = AccountSettings(context)

        assertEquals("old-token", settings.userToken)
        assertFalse(prefs.contains("token"))
        assertFalse(prefs.getString("token-encrypted", "")!!.contains("old-token"))
    }
}
