package ru.zenrara.mobile.main.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What AccountSettings rests on: a value Encryptor wrote is not the plain text, a later Encryptor
 * (the next start of the app) reads it back, and a plain value is refused, so AccountSettings can
 * tell an old plain setting from an encrypted one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptorTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valueWrittenNowIsReadBackByTheNextInstanceOnly() {
        val encrypted = Encryptor(context).encryptUTF8("+7 (999) 000-11-22")!!

        assertNotEquals("+7 (999) 000-11-22", encrypted)
        assertNotEquals(encrypted, Encryptor(context).encryptUTF8("+7 (999) 000-11-22"))
        assertEquals("+7 (999) 000-11-22", Encryptor(context).decryptUTF8(encrypted))
        assertThrows(Exception::class.java) { Encryptor(context).decryptUTF8("plain-token") }
    }
}
