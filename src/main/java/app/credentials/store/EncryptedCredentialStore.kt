package app.credentials.store

import android.content.SharedPreferences
import android.util.Base64
import android.util.JsonWriter
import com.garmin.android.lib.auth.credentials.PlatformCredentialStoreIntf
import com.garmin.android.lib.base.Settings
import com.garmin.android.lib.base.system.SystemLog
import java.io.StringWriter
import org.json.JSONObject

class EncryptedCredentialStore private constructor(
    private val preferences: SharedPreferences,
    private val keyStoreCipher: KeyStoreCipher
) : PlatformCredentialStoreIntf() {

    companion object {
        private val TAG = EncryptedCredentialStore::class.java.name

        fun create(
            aSharedPreferences: SharedPreferences, aKeyStoreUtils: KeyStoreCipher
        ): EncryptedCredentialStore {
            val store = EncryptedCredentialStore(aSharedPreferences, aKeyStoreUtils)
            // Each call replaces the previously recorded instance with the newest store.
            instance = store
            return store
        }

        private var instance: EncryptedCredentialStore? = null
    }

    /**
     * Logging hook for the class; messages are discarded.
     *
     * @param message the message to log
     */
    private fun log(message: String) {
    }

    /**
     * Decrypts the encrypted string using the crypto initialized key (and IV).
     *
     * @param aEncryptedString the encrypted string
     * @return the decrypted bytes
     */
    private fun decrypt(aEncryptedString: String): ByteArray {
        // extract the IV and the payload parts from the encrypted data
        val encodedIv = aEncryptedString.substring(0, 16)
        // Everything after the first 16 characters is the ciphertext. This split relies on encrypt
        // always emitting exactly 16 IV characters.
        val encodedSecret = aEncryptedString.substring(16)

        val iv = Base64.decode(encodedIv, Base64.NO_WRAP)
        val secret = Base64.decode(encodedSecret, Base64.NO_WRAP)

        // perform the symmetric key decryption
        return keyStoreCipher.decrypt("CredentialStore", secret, iv)
    }

    /**
     * Encrypts the given (plaintext) data using the crypto initialized key.
     *
     * @param aUnencrypted the plaintext data
     * @return the Base64 encoded IV followed by the Base64 encoded encrypted data
     */
    private fun encrypt(aUnencrypted: ByteArray): String {
        // perform the encryption
        val cipherPayload = keyStoreCipher.encrypt("CredentialStore", aUnencrypted)

        // use Base64 encoding for preparing the output
        val encodedIv = Base64.encodeToString(cipherPayload.IV, Base64.NO_WRAP)
        val encodedSecret = Base64.encodeToString(cipherPayload.secret, Base64.NO_WRAP)

        // 12 IV bytes encode to exactly 16 Base64 characters with no padding. Any other length
        // would break the fixed split in decrypt.
        if (encodedIv.length != 16) {
            throw RuntimeException("IV length is ${encodedIv.length}")
        }

        // concatenate the encoded IV and the encoded encrypted data
        return encodedIv + encodedSecret
    }

    /**
     * Writes the credentials for the given key. See {@link HashMap} for details.
     *
     * @param aEntity the service or domain to update the credentials for
     * @param aEnvironment the service environment or null for default
     * @param aCredentials a hash map with the credentials
     * @return true if successful, false when an error occurred
     */
    override fun updateCredentials(
        aEntity: String,
        aEnvironment: String?,
        aCredentials: HashMap<String, ByteArray>
    ): Boolean {
        // For example, entity "svc" with environment "dev" is stored under "svc:dev", and a null
        // environment uses "svc" alone.
        val storageKey = if (aEnvironment != null) {
            "$aEntity:$aEnvironment"
        } else {
            aEntity
        }

        val serializedJson = StringWriter()
        val jsonWriter = JsonWriter(serializedJson)

        jsonWriter.beginObject()
        for (entry in aCredentials.entries) {
            try {
                // Key names are encrypted as well, each with its own IV. The same name is stored
                // differently on every write, so reads must decrypt every entry.
                val encodedkey = encrypt(
                    entry.key.toByteArray(Charsets.UTF_8)
                )
                val encodedValue = encrypt(entry.value)
                jsonWriter.name(encodedkey).value(encodedValue)

            } catch (e: Throwable) {
                SystemLog.error(TAG, "Error when updating credential $entry for $storageKey")
                // Returning here leaves the previously stored value untouched, because nothing is
                // written until the loop finishes.
                return false
            }
        }
        jsonWriter.endObject()

        val serialization = serializedJson.toString()
        // An empty map still serializes to "{}", which replaces any earlier credentials.
        return if (serialization.isNotEmpty()) {
            val editor = preferences.edit()
            editor.putString(storageKey, serialization)
            // apply() persists asynchronously, so true is returned before the write reaches disk.
            editor.apply()
            log("Updated credentials for $storageKey")
            true
        } else {
            log("Unable to update credentials for $storageKey")
            false
        }
    }


    /**
     * Returns the credentials as a hash map.
     *
     * @param aEntity the service or domain to return the credentials for
     * @param aEnvironment the service environment or null for default
     * @return a hash map with the credentials.
     */
    override fun getCredentials(aEntity: String, aEnvironment: String?): HashMap<String, ByteArray> {
        val storageKey = if (aEnvironment != null) {
            "$aEntity:$aEnvironment"
        } else {
            aEntity
        }

        val credentials = HashMap<String, ByteArray>()

        // A missing key yields the "" default and is handled like an empty entry.
        val serialization = preferences.getString(storageKey, "")
        if (serialization.isNullOrEmpty()) {

            // migrate credentials from the legacy settings storage
            val legacy = Settings.getSettingsValue(aEntity, "")
            if (legacy.isNotEmpty()) {
                // The legacy setting is cleared only after the data is written again under
                // storageKey.
                val json = JSONObject(legacy)
                for (key in json.keys()) {
                    // Non-string legacy values are kept as their JSON text, encoded as UTF-8.
                    val value = json[key].toString().toByteArray(Charsets.UTF_8)
                    credentials[key] = value
                }

                // The migrated map is returned whatever this write reports.
                if (updateCredentials(aEntity, aEnvironment, credentials)) {
                    Settings.removeSettingsValue(aEntity)
                }
            } else {
                log("No credentials found for $storageKey")
            }
        } else {
            val credentialsJson = JSONObject(serialization)

            try {
                for (encryptedKey in credentialsJson.keys()) {
                    val key = decrypt(encryptedKey).toString(Charsets.UTF_8)
                    val value = decrypt(credentialsJson[encryptedKey].toString())
                    credentials[key] = value
                }

                log("Successfully retrieved credentials for $storageKey")

            } catch (throwable: Throwable) {
                // No exception escapes from decryption. Entries decrypted before the failure
                // remain in the returned map. Malformed JSON above is outside this try block.
                SystemLog.error(TAG, "Exception in decryption for $storageKey")
            }
        }

        return credentials
    }


    /**
     * Removes all the credentials from storage.
     *
     * @param aEntity the service or domain to remove the credentials for
     * @param aEnvironment the service environment or null for default
     */
    override fun removeCredentials(aEntity: String, aEnvironment: String?) {
        // The legacy value is keyed by entity only, so it is removed whatever the environment.
        Settings.removeSettingsValue(aEntity)

        val storageKey = if (aEnvironment != null) {
            "$aEntity:$aEnvironment"
        } else {
            aEntity
        }

        val editor = preferences.edit()
        editor.remove(storageKey)
        editor.apply()

        log("Removed credential for $storageKey")
    }
}
