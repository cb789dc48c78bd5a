package ru.zenrara.mobile.main

import android.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A token an older version kept as plain text moves to the encrypted field on the next start and
 * is still the user's token.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @After
    fun tearDown() {
        AppReset.afterTest()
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
