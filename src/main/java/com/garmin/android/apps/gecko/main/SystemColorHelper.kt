/*
 * Maps the device's night-mode setting to the app's color scheme and pushes it to the registered
 * observer.
 */
package com.garmin.android.apps.gecko.main

import android.content.Context
import android.content.res.Configuration
import com.garmin.android.apps.app.ui.SystemColorScheme
import com.garmin.android.apps.app.ui.SystemColorSchemeObserverIntf

object SystemColorHelper {
    @JvmStatic
    fun refreshSystemColorScheme(aContext: Context) {
        // Does nothing if no observer singleton is registered.
        SystemColorSchemeObserverIntf.getSingleton()?.systemColorSchemeChanged(getSystemColorScheme(aContext))
    }

    @JvmStatic
    fun getSystemColorScheme(aContext: Context): SystemColorScheme {
        // Masking uiMode keeps only the night bits. Only NIGHT_YES gives DARK; undefined or any
        // other value falls back to LIGHT.
        return when (aContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> SystemColorScheme.DARK
            Configuration.UI_MODE_NIGHT_NO -> SystemColorScheme.LIGHT
            Configuration.UI_MODE_NIGHT_UNDEFINED -> SystemColorScheme.LIGHT
            else -> SystemColorScheme.LIGHT
        }
    }
}
