/*
 * Holds the remote "allow_dezl_migration" flag, which starts as false.
 */
package com.garmin.android.apps.gecko.main

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class DezlMigrationConfig : RemoteConfigSource() {

    var currentValue: Any = value
        private set

    override val label: String
        get() = "allow_dezl_migration"

    override val value: Any
        get() = false

    override fun setConfigSettings(remoteConfig: FirebaseRemoteConfig) {
        // currentValue changes only here, once a fetched config has been applied.
        currentValue = remoteConfig.getBoolean(label)
    }

}
