/*
 * Sets up logback for the app. init resets the shared logger context, adds logcat output, file
 * output or both to the root logger according to the configured type, sets the root level, and
 * gives each configured name its own log file. It stores the files directory and config in
 * companion fields that file-logger creation reads later, so init must run first. Callers can
 * later use createFileLogger to add a named logger with its own file. It records the name in the
 * stored config, so a repeat call for the same name does not attach a second file appender.
 */
package com.garmin.glogger

import android.content.Context
import android.util.Log
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import com.garmin.glogger.GloggerConfig.LogType
import org.slf4j.LoggerFactory

internal class GarminLogger {

    companion object Glogger {
        private const val TAG = "GarminLogger"
        /**
         * Set only by init; reading them before init throws UninitializedPropertyAccessException.
         */
        lateinit var filesDir: String
        lateinit var config: GloggerConfig

        fun init(appContext: Context, config: GloggerConfig): Logger {
            filesDir = appContext.filesDir.absolutePath
            this.config = config

            val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
            // Reset stops and removes the existing appenders, so running init again does not leave
            // earlier outputs attached.
            loggerContext.reset()

            val logcatAppender: LogcatAppender? =
                if(config.logType == LogType.LOG_TYPE_LOGCAT_AND_FILE || config.logType == LogType.LOG_TYPE_LOGCAT) {
                    createLogcatAppender(loggerContext)
                } else null

            val fileAppender: RollingFileAppender<ILoggingEvent>? =
                if (config.logType == LogType.LOG_TYPE_LOGCAT_AND_FILE || config.logType == LogType.LOG_TYPE_FILE) {
                    createFileAppender(loggerContext, "app")
                } else null

            val root: Logger = loggerContext.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)
            root.level = config.logLevel

            logcatAppender?.let {
                root.addAppender(it)
            }
            fileAppender?.let {
                root.addAppender(it)
            }

            // Create a file logger for each configured name
            for (name in config.fileLoggers) {
                // Passes true so that an appender is made even though these names are already in
                // the config.
                createFileLogger(name, true)
            }
            return root
        }

        fun getLogger(name: String): Logger {
            return LoggerFactory.getLogger(name) as Logger
        }

        fun createFileLogger(name: String,
                             aLoggerCreationCall: Boolean = false,
                             aIsRootAdditive: Boolean = true): Logger {
            // Adds an appender when the name is new or when init is the caller. For example, after
            // init with fileLoggers ["net"], createFileLogger("ui") creates ui.log and adds "ui"
            // to config, while createFileLogger("net") only sets additivity.
            if (!config.fileLoggers.contains(name) or aLoggerCreationCall) {
                val fileLogger = getLogger(name)
                val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
                val fileAppender = createFileAppender(loggerContext, name)
                if (!aLoggerCreationCall) {
                    config = GloggerConfig(config.logType, config.logLevel, config.fileLoggers + name)
                }
                fileLogger.addAppender(fileAppender)
                // When additive, events also reach the root logger's appenders, such as logcat or
                // app.log.
                fileLogger.isAdditive = aIsRootAdditive
                return fileLogger
            } else {
                //Changes additive root of file logger to user spec or default true
                val fileLogger = getLogger(name)
                fileLogger.isAdditive = aIsRootAdditive
                return fileLogger
            }
        }

        private fun createFileAppender(loggerContext: LoggerContext, fileName: String): RollingFileAppender<ILoggingEvent> {
            var fileAppender = RollingFileAppender<ILoggingEvent>()
            fileAppender.context = loggerContext
            // For example, filesDir /data/x/files and name "Net" give /data/x/files/logs/net.log.
            fileAppender.file = "$filesDir/logs/${fileName.lowercase()}.log"

            Log.d(TAG, "file = logs/${fileName.lowercase()}.log")
            val encoder = PatternLayoutEncoder()
            encoder.context = loggerContext
            encoder.pattern = "%d{HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n"
            encoder.start()
            fileAppender.encoder = encoder
            val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>()
            // The default %d pattern rolls the file daily, and maxHistory 2 keeps two rolled
            // periods.
            rollingPolicy.setFileNamePattern("$filesDir/logs/${fileName.lowercase()}.%d.log")
            rollingPolicy.maxHistory = 2
            // The policy needs its parent appender set, and it must start before the appender
            // starts.
            rollingPolicy.setParent(fileAppender)
            rollingPolicy.context = loggerContext
            rollingPolicy.start()
            fileAppender.triggeringPolicy = rollingPolicy
            fileAppender.rollingPolicy = rollingPolicy
            fileAppender.start()

            return fileAppender
        }

        private fun createLogcatAppender(loggerContext: LoggerContext): LogcatAppender {
            val logcatTagPattern = PatternLayoutEncoder()
            logcatTagPattern.setContext(loggerContext)
            logcatTagPattern.setPattern("[%thread] | %msg%n")
            logcatTagPattern.start()

            val tagEncoder = PatternLayoutEncoder()
            tagEncoder.setContext(loggerContext)
            // The logcat tag is the logger name shortened to about 32 characters; the message
            // itself carries the thread and text.
            tagEncoder.setPattern("%logger{32}")
            tagEncoder.start()

            val logcatAppender = LogcatAppender()
            logcatAppender.setContext(loggerContext)
            logcatAppender.setEncoder(logcatTagPattern)
            logcatAppender.setTagEncoder(tagEncoder)
            logcatAppender.start()
            return logcatAppender
        }
    }
}
