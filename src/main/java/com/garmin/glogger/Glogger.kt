/*
 * Static entry points that forward to the internal logger setup, so Java code can call them
 * directly.
 */
package com.garmin.glogger

import android.content.Context
import ch.qos.logback.classic.Logger

object Glogger {
    @JvmStatic
    fun init(appContext: Context, config: GloggerConfig): Logger {
        return GarminLogger.init(appContext, config)
    }

    @JvmStatic
    fun getLogger(name: String): Logger {
        return GarminLogger.getLogger(name)
    }
}
