/*
 * Relays app background and foreground events to the platform lifecycle and keeps the latest state
 * readable.
 */
package com.garmin.android.apps.gecko.main

import com.garmin.android.lib.platform.ApplicationLifecycleIntf

class AppLifecycleForwarder(private val lifecycle: ApplicationLifecycleIntf) : AppLifecycleListener {
    /**
     * False until the first foreground event arrives.
     */
    var isForeground = false
        private set

    override fun onAppEnteredBackground() {
        lifecycle.onApplicationBackgrounded()
        isForeground = false
    }

    override fun onAppEnteredForeground() {
        lifecycle.onApplicationForegrounded()
        isForeground = true
    }
}
