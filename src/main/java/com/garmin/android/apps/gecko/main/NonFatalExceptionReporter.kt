/*
 * Singleton `(String) -> Unit` function object that forwards each message to analytics as a
 * non-fatal exception.
 */
package com.garmin.android.apps.gecko.main

import com.garmin.android.lib.analytics.AnalyticsManager

object NonFatalExceptionReporter : (String) -> Unit {
    fun reportException(message: String) {
        AnalyticsManager.getInstance().reportNonFatalException(message)
    }

    override fun invoke(message: String) {
        reportException(message)
    }
}
