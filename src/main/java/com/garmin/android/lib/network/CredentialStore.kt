package com.garmin.android.lib.network

import android.content.SharedPreferences
import android.util.Base64
import android.util.JsonWriter
import com.garmin.android.lib.base.Settings
import com.garmin.android.lib.base.system.Logger
import java.io.StringWriter
import java.util.HashMap
import org.json.JSONObject

/**
 * <p>
 *     Store user credentials in shared preferences store in encrypted format. Credentials are stored as a
 *     json string with encrypted name-value pairs.
 * </p>
 */
class CredentialStore constructor(private val mSharedPreferences: SharedPreferences, private val mKeyStoreUtils: KeyStoreUtils) : PlatformCredentialStoreIntf() {

    override fun getCredentials(aEntity: String): HashMap<String, ByteArray> {
        val credentials = HashMap<String, ByteArray>()
        // A missing or empty preference entry triggers migration from the legacy Settings value.
        val credsJsonString = mSharedPreferences.getString(aEntity, "")
        if (credsJsonString != null && !credsJsonString.isEmpty()) {
            val json = JSONObject(credsJsonString)
            try {
                // Any decryption failure is logged, and only the entries decrypted before it are
                // returned.
                val iterator: Iterator<*> = json.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    val decryptedKey = decryptItem(key)
                    // Both the name and the value are encrypted, each carrying its own IV prefix.
                    credentials[String(decryptedKey)] = decryptItem(json[key].toString())
                }
            } catch (th: Throwable) {
                Logger.e(TAG, "Exception in decryption")
            }
        } else {
            // Handle legacy migration.
            val legacy_credsJsonString = Settings.getSettingsValue(aEntity, "")
            // Migrated values are re-encrypted into shared preferences. The legacy Settings entry
            // is cleared only after that write succeeds.
            if (legacy_credsJsonString.length > 0) {
                val json = JSONObject(legacy_credsJsonString)
                val iterator: Iterator<*> = json.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    // Legacy values are plain text and are stored as their UTF-8 bytes.
                    credentials[key] = json[key].toString().toByteArray()
                }
                // Write out the migrated credentials.
                if (updateCredentials(aEntity, credentials)) {
                    Settings.removeSettingsValue(aEntity)
                }
            }
        }
        return credentials
    }

    /**
     * <p>
     * Decrypt item string to bytes array.
     * </p>
     *
     * @param aEncryptedString String containing encrypted item.
     * @return bytes array containing decrypted item.
     */
    private fun decryptItem(aEncryptedString: String): ByteArray {
        // Item layout is 16 Base64 characters of IV followed by the Base64 ciphertext.
        val iv: String = aEncryptedString.substring(0, IV_LENGTH)
        val secret: String = aEncryptedString.substring(IV_LENGTH)
        val ivBytes = Base64.decode(iv, Base64.NO_WRAP)
        val secretBytes = Base64.decode(secret, Base64.NO_WRAP)
        return mKeyStoreUtils.decrypt(CREDENTIAL_STORE, secretBytes!!, ivBytes!!)
    }

    /**
     * <p>
     * Encrypt bytes array to item string.
     * </p>
     *
     * @param aBytesToEncrypt Bytes array to encrypt.
     * @return String containing encrypt item.
     */
    private fun encryptItem(aBytesToEncrypt: ByteArray): String {
        val encrypted = mKeyStoreUtils.encrypt(CREDENTIAL_STORE, aBytesToEncrypt)
        val ivString = Base64.encodeToString(encrypted.IV, Base64.NO_WRAP)
        val secretString = Base64.encodeToString(encrypted.secret, Base64.NO_WRAP)
        // decryptItem splits at a fixed offset of 16, so an IV of any other encoded length would
        // be misparsed. A 12-byte IV encodes to exactly 16 characters.
        if (ivString.length != IV_LENGTH)
            throw RuntimeException("IV length is " + ivString.length)
        return ivString + secretString
    }

    override fun updateCredentials(aEntity: String, aCredentials: HashMap<String, ByteArray>): Boolean {
        val stringWriter = StringWriter()
        val jsonWriter = JsonWriter(stringWriter)
        jsonWriter.beginObject()
        for ((key, value) in aCredentials) {
            try {
                val encryptedKey = encryptItem(key.toByteArray())
                val encryptedValue = encryptItem(value)
                jsonWriter.name(encryptedKey).value(encryptedValue)
            } catch (e: Throwable) {
                // Returns before writing, so the stored entry is left as it was.
                return false
            }
        }
        jsonWriter.endObject()
        val json = stringWriter.toString()
        // Even an empty map produces "{}", so this check always passes and an empty set is still
        // written.
        if (json.length > 0) {
            val editor = mSharedPreferences.edit()
            editor.putString(aEntity, json)
            editor.apply()
            return true
        }
        return false
    }

    override fun removeCredentials(aEntity: String) {
        // Clears both the legacy Settings value and the encrypted entry.
        Settings.removeSettingsValue(aEntity)
        val editor = mSharedPreferences.edit()
        editor.remove(aEntity)
        editor.apply()
    }

    companion object {
        private val TAG = CredentialStore::class.java.name
        /**
         * Length of the Base64-encoded IV, not of the raw IV bytes.
         */
        private const val IV_LENGTH = 16

        /**
         * Key used for encryption and decryption.
         */
        const val CREDENTIAL_STORE = "CredentialStore"
    }

}
