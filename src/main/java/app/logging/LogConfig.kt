/*
 * Holds logging settings: output type, root level and a file-logger list that LogManager adds to
 * and removes from, plus fixed defaults for directory, rotation size, history, compression and
 * patterns.
 */
package app.logging

import ch.qos.logback.classic.Level

class LogConfig(
    val logType: LogType,
    val logLevel: Level,
    val fileLoggers: ArrayList<LogFile>,
) {
    val customDirectory: String? = null
    val isClearOnStart = false
    val isDebugEnabled = false
    val isCompressEnabled = false
    val maxHistory = 5
    val fileSize = "5MB"
    val filePattern = "%d{MMM-dd;h:mm:ss.SSSaa} [%thread] %.-1level/%logger{50} - %msg%n"
    val logcatPattern = "%d{MMM-dd;h:mm:ss.SSSaa} [%thread] %.-1level/%logger{50} - %msg%n"

    companion object {}
    enum class LogType {
        LOG_TYPE_LOGCAT,
        LOG_TYPE_FILE,
        LOG_TYPE_LOGCAT_AND_FILE,
    }
}
