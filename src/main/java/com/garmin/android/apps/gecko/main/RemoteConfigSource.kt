package com.garmin.android.apps.gecko.main

/**
 * Each source pairs a label with a value that may be null.
 */
abstract class RemoteConfigSource {

    abstract fun setConfigSettings(configSettings: com.google.firebase.remoteconfig.a_2)

    abstract val label: String

    abstract val value: Any?

}
