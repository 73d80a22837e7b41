/*
 * Exposes remote config values to the shared app layer and triggers their fetch. fetchConfigs
 * hands three sources to RemoteConfigManager: the Dezl migration flag, the MAC address ranges and
 * the troubleshooter retriever. Each is updated after a successful fetch.
 */
package com.garmin.android.apps.gecko.main

import app.bluetooth.MacAddressRangesConfig
import app.bluetooth.TroubleshooterDeviceRetriever
import com.garmin.android.apps.app.FirebaseRemoteConfigValuesIntf

class GeckoRemoteConfigValues: FirebaseRemoteConfigValuesIntf() {
    private val remoteConfigManager = RemoteConfigManager()

    private fun values() = _values.value
    private val _values = lazy { TroubleshooterDeviceRetriever() }
    private val extraConfig = MacAddressRangesConfig()
    private val dezlMigrationValue = DezlMigrationConfig()

    override fun GetDezlAppMigrationEnabled(): Boolean {
        // Returns false until a fetch has been applied; the cast holds because currentValue is
        // only set from Booleans.
        return dezlMigrationValue.currentValue as Boolean
    }

    fun fetchConfigs() {
        remoteConfigManager.fetchAndApply(setOf(dezlMigrationValue, extraConfig, values()))
    }
}
