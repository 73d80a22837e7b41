/*
 * Fetches Firebase Remote Config and pushes the results into a set of RemoteConfigSource objects.
 * Defaults are registered first, then values are fetched and activated. Only after both steps
 * succeed does each source read its value.
 */
package com.garmin.android.apps.gecko.main

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigManager {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    private val fetchIntervalSeconds = 43200 // Remote config changes are fetched at most every 12 hours (43200s)

    init {
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds.toLong())
            .build()
            .let(remoteConfig::setConfigSettingsAsync)
    }

    private fun Set<RemoteConfigSource>.toConfigMap(): Map<String, Any?> {
        // If two sources share a label, the later one's default wins.
        return associate { Pair(it.label, it.value) }
    }

    /**
     * If either step fails, no source is updated, so each keeps its current value.
     */
    fun fetchAndApply(aConfigs: Set<RemoteConfigSource>) {
        remoteConfig.setDefaultsAsync(aConfigs.toConfigMap())
            .addOnSuccessListener { remoteConfig.fetchAndActivate().addOnSuccessListener { aConfigs.forEach { config -> config.setConfigSettings(remoteConfig) } } }
    }
}
