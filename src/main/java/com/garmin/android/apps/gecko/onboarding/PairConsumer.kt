/*
 * Single-method callback that receives a device id together with a name.
 */
package com.garmin.android.apps.gecko.onboarding

fun interface PairConsumer {
    fun accept(deviceId: String, name: String)
}
