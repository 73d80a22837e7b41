package com.garmin.android.lib.network

import android.content.Context
import android.content.SharedPreferences
import com.garmin.android.lib.base.ContextHolder
import com.garmin.android.lib.base.system.SystemLog

/**
 * System wide shared preferences for BSSID values. Takes care to prevent redundant apply()
 * method calls made to the stored registry.
 */
class BssidRegistry {

    companion object {
        private val TAG = BssidRegistry::class.java.simpleName
        /**
         * Stored as a marker for a BSSID found to be invalid; reads report it as not registered.
         */
        private val NULL_BSSID = "00:00:00:00:00:00"
        private val loggingEnabled = true
    }

    /**
     * recreate our key to store it for quick resolution
     */
    private fun keyFor(aSsid: String): String {
        // Prefixing keeps each SSID's entry separate from other keys in the same file; e.g. "Home"
        // maps to "Bssid_key_Home".
        return "Bssid_key_" + aSsid
    }

    private val preferences: SharedPreferences

    init {
        preferences = ContextHolder.getContext().applicationContext.getSharedPreferences("Bssid_Registry_Prefrences", Context.MODE_PRIVATE)
    }

    /**
     * Removes the BSSID registered for aSsidKey.
     */
    fun clearBssid(aSsidKey: String) {
        preferences.edit().remove(keyFor(aSsidKey)).apply()
    }

    /**
     * Returns the BSSID registered for aSsidKey, or null if none is registered or it is NULL_BSSID.
     */
    fun getRegisteredBssid(aSsidKey: String): String? {
        val cachedBssid = preferences.getString(keyFor(aSsidKey), null)
        // A missing entry and the NULL_BSSID marker both come back as null.
        if (cachedBssid == null || cachedBssid == NULL_BSSID) {
            // no registration made or else we determined it to be invalid
            return null
        }
        if (loggingEnabled) {
            SystemLog.d(TAG, "getRegisteredBssid $cachedBssid")
        }
        return cachedBssid
    }

    /**
     * aBssidValue to store as a registered BSSID, may be NULL_BSSID if we determined its invalid.
     * @param aSsidKey used as key to query the BSSID
     */
    fun registerBssid(aSsidKey: String, aBssidValue: String) {
        // get current
        val bssidValue = getRegisteredBssid(aSsidKey)
        // test current
        if (aBssidValue == bssidValue) {
            return
        }
        // apply() writes to disk asynchronously; later reads in this process see the new value at
        // once.
        preferences.edit().putString(keyFor(aSsidKey), aBssidValue).apply()
    }
}
