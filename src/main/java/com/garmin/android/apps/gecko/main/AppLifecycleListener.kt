/*
 * Callbacks for the app moving between background and foreground.
 */
package com.garmin.android.apps.gecko.main

interface AppLifecycleListener {
    fun onAppEnteredBackground()
    fun onAppEnteredForeground()
}
