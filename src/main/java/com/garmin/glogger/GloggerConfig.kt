/*
 * Settings read by the logger setup: output destinations, the root level, and names that get their
 * own file.
 */
package com.garmin.glogger

import ch.qos.logback.classic.Level

class GloggerConfig(
    val logType: LogType,
    val logLevel: Level,
    val fileLoggers: List<String>
) {
    enum class LogType {
        LOG_TYPE_LOGCAT,
        LOG_TYPE_FILE,
        LOG_TYPE_LOGCAT_AND_FILE,
    }

    companion object {

    }
}
