package ru.zenrara.mobile.main.utils

import android.content.Context
import android.util.Base64

import java.io.File
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the stored settings (token, phone, passport) with AES-GCM. The key is made once and
 * kept in the app's private no-backup storage; each value carries its own random IV in front of
 * the cipher text, and the whole is Base64 text.
 */
class Encryptor(context: Context) {

    private val key: SecretKey = loadOrCreateKey(File(context.noBackupFilesDir, KEY_FILE))

    fun encryptUTF8(value: String?): String? {
        if (value == null) return null
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    /**
     * Throws when the value is not one this key encrypted (plain text, another key's output).
     */
    fun decryptUTF8(value: String?): String? {
        if (value == null) return null
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }

    private fun loadOrCreateKey(file: File): SecretKey {
        if (file.exists()) {
            return SecretKeySpec(file.readBytes(), ALGORITHM)
        }
        val generated = KeyGenerator.getInstance(ALGORITHM).apply { init(KEY_BITS) }.generateKey()
        file.parentFile?.mkdirs()
        file.writeBytes(generated.encoded)
        return generated
    }

    companion object {
        private const val KEY_FILE = "settings.key"
        private const val ALGORITHM = "AES"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_BITS = 256
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
    }
}
