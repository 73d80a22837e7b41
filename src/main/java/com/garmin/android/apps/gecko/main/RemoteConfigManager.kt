package com.garmin.android.apps.gecko.main

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigSettings

class RemoteConfigManager {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    private val fetchIntervalSeconds = 43200 // Remote config changes are fetched at most every 12 hours (43200s)

    init {
        RemoteConfigSettings.Builder()
            .setMinimumFetchInterval(fetchIntervalSeconds.toLong())
            .build()
            .let(remoteConfig::v)
    }

    private fun Set<RemoteConfigSource>.toConfigMap(): Map<String, Any?> {
        // If two sources share a label, the later one in the set's order wins.
        return associate { Pair(it.label, it.value) }
    }

    fun fetchAndApply(aConfigs: Set<RemoteConfigSource>) {
        // Sources update only after both steps succeed; on failure each keeps its previous value.
        remoteConfig.x(aConfigs.toConfigMap())
            .addSuccessListener { remoteConfig.i().addSuccessListener { aConfigs.forEach { config -> config.setConfigSettings(remoteConfig) } } }
    }
}
