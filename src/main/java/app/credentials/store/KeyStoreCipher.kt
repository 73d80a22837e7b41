/*
 * Encrypts and decrypts byte arrays with AES-256 in GCM mode, using keys kept in the Android
 * Keystore under an alias the caller names. Each encrypt or decrypt call first fetches the key for
 * that alias, creating it on first use, then builds a new Cipher. Encrypt returns the IV the
 * cipher chose together with the ciphertext, and decrypt needs that same IV and alias to recover
 * the plaintext. Apart from the keystore entries, no state is kept between calls.
 */
package app.credentials.store

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeyStoreCipher {
    companion object {
        private const val ANDROID_KEY_STORE_PROVIDER_NAME = "AndroidKeyStore"
        private const val AES_KEYALG = "AES"
        private const val AES_TRANSFORMATION_MODE = "AES/GCM/NoPadding"
    }

    private fun getOrCreateKey(alias: String): SecretKey {
        val key = KeyStore.getInstance(ANDROID_KEY_STORE_PROVIDER_NAME).run {
            load(null)
            // A key is made only when the alias is absent, so later calls reuse it and earlier
            // ciphertexts can still be decrypted.
            if (!containsAlias(alias)) {
                // generate a new AES/GCM key under the alias
                val keyGenerator = KeyGenerator.getInstance(AES_KEYALG, ANDROID_KEY_STORE_PROVIDER_NAME)
                val keyParams = KeyGenParameterSpec.Builder(
                    alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).apply {
                    setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    // With randomized encryption required, the caller cannot supply its own IV
                    // when encrypting, so encrypt reads the IV the cipher picked.
                    setRandomizedEncryptionRequired(true)
                    setKeySize(256)
                }.build()

                keyGenerator.init(keyParams)
                keyGenerator.generateKey()
            }
            (getEntry(alias, null) as KeyStore.SecretKeyEntry).secretKey
        }
        return key
    }

    fun encrypt(alias: String, decryptedBytes: ByteArray): EncryptedPayload {
        val key = getOrCreateKey(alias)
        val cipher = Cipher.getInstance(AES_TRANSFORMATION_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // This IV must be stored with the ciphertext, because decryption cannot work without it.
        val iv = cipher.iv
        val encryptedBytes = cipher.doFinal(decryptedBytes)

        return EncryptedPayload(iv, encryptedBytes)
    }

    fun decrypt(alias: String, encryptedBytes: ByteArray, iv: ByteArray): ByteArray {
        val key = getOrCreateKey(alias)
        val cipher = Cipher.getInstance(AES_TRANSFORMATION_MODE)
        // GCM checks a 128-bit tag, so doFinal throws if the ciphertext, IV or key does not match.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
        return cipher.doFinal(encryptedBytes)
    }
}
