/*
 * Declares a labelled remote config value whose subclasses apply their settings to a
 * FirebaseRemoteConfig instance.
 */
package com.garmin.android.apps.gecko.main

abstract class RemoteConfigSource {

    abstract fun setConfigSettings(configSettings: com.google.firebase.remoteconfig.FirebaseRemoteConfig)

    abstract val label: String

    abstract val value: Any?

}
