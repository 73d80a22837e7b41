/*
 * Forwards exceptions, custom key/value pairs and log messages unchanged to the
 * FirebaseCrashlytics instance given at construction.
 */
package com.garmin.android.apps.gecko.main

import com.garmin.android.lib.base.system.LoggerUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger(private val crashlytics: FirebaseCrashlytics): LoggerUtils.Logger {
    override fun recordException(aThrowable: Throwable) {
        crashlytics.recordException(aThrowable)
    }

    override fun setCustomKey(aKey: String, aValue: String) {
        crashlytics.setCustomKey(aKey, aValue)
    }

    override fun log(aMessage: String) {
        crashlytics.log(aMessage)
    }
}
