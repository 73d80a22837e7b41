/*
 * Encrypts and decrypts byte arrays with an AES-256 GCM key held in the Android keystore under an
 * alias the caller chooses. Both public methods get the key through one lookup that creates it if
 * it is missing, so the first call for an alias makes the key. Encryption returns the IV the
 * cipher chose along with the ciphertext, and decryption needs that same IV passed back.
 */
package com.garmin.android.lib.network

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeyStoreUtils {
    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * Tag length in bits for decryption; GCM decryption fails unless it matches the tag length
         * used when encrypting.
         */
        private const val TAG_LENGTH = 128
    }

    @Throws(Exception::class)
    private fun getSecretKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)

        if (!keyStore.containsAlias(alias)) {
            val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    ANDROID_KEYSTORE
            )

            val keySpec = KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(true)
                    .setKeySize(256)
                    .build()

            keyGenerator.init(keySpec)
            keyGenerator.generateKey()
        }

        // Throws ClassCastException if the alias holds an entry that is not a secret key.
        val key = keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry
        return key.secretKey
    }

    @Throws(Exception::class)
    fun encrypt(alias: String, decryptedBytes: ByteArray): Encrypted {
        val secretKey = getSecretKey(alias)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        // The IV is read after init because the cipher creates it during init.
        val iv = cipher.iv
        return Encrypted(iv, cipher.doFinal(decryptedBytes))
    }

    @Throws(Exception::class)
    fun decrypt(alias: String, encryptedBytes: ByteArray, iv: ByteArray): ByteArray {
        val secretKey = getSecretKey(alias)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val spec = GCMParameterSpec(TAG_LENGTH, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        // Throws AEADBadTagException if the ciphertext, IV or key differ from those used to
        // encrypt.
        return cipher.doFinal(encryptedBytes)
    }
}
