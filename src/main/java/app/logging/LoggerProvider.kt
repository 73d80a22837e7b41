/*
 * Static entry point, callable from Java, that forwards logger lookup and initialization to
 * LogManager.
 */
package app.logging

import android.content.Context
import ch.qos.logback.classic.Logger

object LoggerProvider {

    @JvmStatic
    fun getLogger(name: String) = LogManager.getLogger(name)

    @JvmStatic
    fun init(appContext: Context, config: LogConfig): Logger {
        return LogManager.init(appContext,config)
    }
}
