/*
 * Configures logback for an Android app through static functions on a companion object. init
 * stores the app's files directory and the LogConfig in lateinit fields. It optionally deletes
 * <filesDir>/logs and resets the logback context. It then gives ROOT a logcat appender, an "app"
 * rolling file appender or both, and re-attaches every LogFile in config.fileLoggers. attachLogger
 * gives one named logger its own size-rolled file appender, named "file:<name>", and records it in
 * fileLoggers. getLogger attaches such an appender to a "base#suffix" name when the base logger
 * already has one. init must run before attachLogger, since path resolution and appender setup
 * read config and filesDir.
 */
package app.logging

import android.content.Context
import app.logging.LogConfig.LogType.LOG_TYPE_FILE
import app.logging.LogConfig.LogType.LOG_TYPE_LOGCAT
import app.logging.LogConfig.LogType.LOG_TYPE_LOGCAT_AND_FILE
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import org.slf4j.LoggerFactory
import java.io.File

internal class LogManager {
    companion object {
        /**
         * Absolute path of the app's files directory, used for the default logs folder; it is set
         * only by init.
         */
        private lateinit var filesDir: String
        private lateinit var config: LogConfig

        /**
         * Builds a rolling file appender; encoder and both policies are started before
         * fileAppender.start(). Example: name "Net#ui" and path "" with no customDirectory give
         * the active file "<filesDir>/logs/net.log" and rolled copies net1 to net5, with ".gz"
         * added when compression is on. The appender keeps the raw name, "file:Net#ui", which
         * attachLogger and getLogger look it up by.
         */
        private fun createFileAppender(
            lc: LoggerContext,
            fileName: String,
            filePath: String,
        ): RollingFileAppender<ILoggingEvent> {
            val normalizedName = normalizeFileName(fileName)
            val fileAppender = RollingFileAppender<ILoggingEvent>()
            fileAppender.setContext(lc)
            // Lazy mode opens the file on first write instead of at start; it follows
            // isDebugEnabled, which is false by default.
            fileAppender.setLazy(config.isDebugEnabled)
            fileAppender.setFile(
                "${resolveFilePath(filePath)}${normalizedName.lowercase()}.log",
            )
            val file =
                File(
                    "${
                        resolveFilePath(
                            filePath,
                        )
                    }${normalizedName.lowercase()}.log",
                )
            // Writes the target file's current size in bytes, 0 if it does not exist yet, to ROOT
            // at debug level.
            LoggerProvider
                .getLogger("ROOT")
                .debug("${file.length()}")
            fileAppender.setName("file:$fileName")
            val encoder = PatternLayoutEncoder()
            encoder.setContext(lc)
            encoder.setPattern(config.filePattern)
            encoder.start()
            fileAppender.setEncoder(encoder)

            val triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>()
            // Rolls the file once it grows past fileSize, "5MB" by default.
            triggeringPolicy.setMaxFileSize(config.fileSize)
            triggeringPolicy.setContext(lc)
            triggeringPolicy.start()

            val rollingPolicy = FixedWindowRollingPolicy()
            rollingPolicy.setContext(lc)
            // The rolling policy needs the appender as parent to find the active file it renames.
            rollingPolicy.setParent(fileAppender)
            rollingPolicy.setFileNamePattern(
                if (config.isCompressEnabled) {
                    "${resolveFilePath(filePath)}$normalizedName%i.gz"
                } else {
                    "${resolveFilePath(filePath)}$normalizedName%i"
                },
            )
            // Keeps at most maxHistory rolled files with index 1 the newest; at each roll the
            // highest index is dropped and the rest shift up.
            rollingPolicy.setMinIndex(1)
            rollingPolicy.setMaxIndex(config.maxHistory)
            rollingPolicy.start()
            fileAppender.setTriggeringPolicy(triggeringPolicy)
            fileAppender.setRollingPolicy(rollingPolicy)
            fileAppender.start()
            return fileAppender
        }

        /**
         * Logcat output uses logcatPattern for the message and the logger name, shortened by
         * logback toward 32 characters, as the tag.
         */
        private fun createLogcatAppender(lc: LoggerContext): LogcatAppender {
            val encoder = PatternLayoutEncoder()
            encoder.setContext(lc)
            encoder.setPattern(config.logcatPattern)
            encoder.start()
            val layout = PatternLayoutEncoder()
            layout.setContext(lc)
            layout.setPattern("%logger{32}")
            layout.start()
            val appender = LogcatAppender()
            appender.setContext(lc)
            appender.setEncoder(encoder)
            appender.setTagEncoder(layout)
            appender.setName("logcat")
            appender.start()

            return appender
        }

        /**
         * Gives every directory a trailing slash so a file name can be appended: "/a/b" becomes
         * "/a/b/" and "/a/b/" stays. An empty path falls back to customDirectory plus "/", or else
         * "<filesDir>/logs/".
         */
        private fun resolveFilePath(filePath: String): String =
            if (filePath.isNotEmpty()) {
                if (filePath.endsWith("/")) {
                    filePath
                } else {
                    "$filePath/"
                }
            } else {
                if (config.customDirectory != null) {
                    config.customDirectory!!.plus('/')
                } else {
                    "${filesDir}/logs/"
                }
            }

        /**
         * Gives a logger its own file appender in logger.path, or reuses the one it has. The
         * passed LogFile's path is overwritten with its resolved form, so list entries carry a
         * trailing slash; matching in fileLoggers relies on LogFile's equality. additivity decides
         * whether events also reach ROOT's appenders.
         */
        fun attachLogger(
            logger: LogFile,
            overrideCheck: Boolean = false,
            additivity: Boolean = true,
        ): Logger {
            logger.path = resolveFilePath(logger.path)
            if (hasLogger(logger.name)) {
                val jLogger = LoggerFactory.getLogger(logger.name) as Logger
                val appender = jLogger.getAppender("file:${logger.name}")
                if (appender != null) {
                    val normalizedName = normalizeFileName(logger.name)

                    // The same name at a new path detaches and stops the old appender. Its entry
                    // is removed from fileLoggers, rebuilt from the old file's directory with the
                    // trailing slash that listed entries carry.
                    if (appender is RollingFileAppender<*>) {
                        val fileAppender =
                            appender as? RollingFileAppender<ILoggingEvent>

                        // Same file as requested: the logger is returned as is, and additivity is
                        // not applied on this path.
                        if (fileAppender!!.getFile() ==
                            "${logger.path}${normalizedName.lowercase()}.log"
                        ) {
                            return jLogger
                        } else {
                            val loggerName = logger.name
                            val loggerPath = logger.path
                            jLogger
                                .info("File for logger $loggerName moved to ${loggerPath}${normalizedName.lowercase()}.log")
                            jLogger.detachAppender(appender)
                            appender.stop()

                            val oldFile = fileAppender.getFile()
                            val oldFileAgain = fileAppender.getFile()
                            val slashIndex = oldFileAgain.lastIndexOf("/")
                            // Example: "/data/logs/net.log" gives "/data/logs", which
                            // resolveFilePath turns back into "/data/logs/".
                            val logDir = oldFile.substring(0, slashIndex)
                            config.fileLoggers.remove(
                                LogFile(logger.name, resolveFilePath(logDir)),
                            )
                        }
                    }
                }
            }

            // A new appender is built when overrideCheck is set or the entry is not yet listed; a
            // listed entry without overrideCheck only has its additivity updated.
            if (overrideCheck || !config.fileLoggers.contains(logger)) {
                val jLogger = LoggerFactory.getLogger(logger.name) as Logger
                val context = LoggerFactory.getILoggerFactory() as LoggerContext
                val fileAppender =
                    createFileAppender(
                        context,
                        logger.name,
                        logger.path,
                    )
                jLogger.setAdditive(additivity)

                if (!overrideCheck) config.fileLoggers.add(logger)

                jLogger.addAppender(fileAppender)
                return jLogger
            } else {
                val jLogger = LoggerFactory.getLogger(logger.name) as Logger
                jLogger.setAdditive(additivity)
                return jLogger
            }
        }

        /**
         * Lowercases the name and drops everything from the first "#": "Net#ui" gives "net", and
         * "#x" gives an empty name.
         */
        fun normalizeFileName(fileName: String): String {
            val normalizedName =
                if (fileName.contains("#")) {
                    fileName.substring(0, fileName.indexOf("#")).lowercase()
                } else {
                    fileName.lowercase()
                }
            return normalizedName
        }

        /**
         * Only names containing "#" whose base logger already exists get special handling; every
         * other name, and any case not matched below, falls through to a plain logback lookup.
         */
        fun getLogger(name: String): Logger {
            // A name like "base#suffix" gets its own file in the directory of the "base" logger's file
            if (name.contains("#")) {
                // The base is the text before the first "#": "net#ui" gives "net".
                val loggerName = name.substring(0, name.indexOf("#"))

                if (hasLogger(loggerName)) {
                    val logger = LoggerFactory.getLogger(loggerName) as Logger
                    val appender = logger.getAppender("file:$loggerName")

                    val hasFileAppender = appender != null && appender is RollingFileAppender<*>

                    // A suffixed logger that already has its own "file:<name>" rolling appender is
                    // returned unchanged.
                    if (hasLogger(name)) {
                        val nameLogger = LoggerFactory.getLogger(name) as Logger
                        val nameAppender = nameLogger.getAppender("file:$name")

                        if (nameAppender != null && nameAppender is RollingFileAppender<*>) {
                            return nameLogger
                        }
                        // The directory comes from the base's active file, "/data/logs/net.log"
                        // giving "/data/logs". Because normalizeFileName drops the suffix, the new
                        // appender also targets "net.log" in that directory, and attachLogger adds
                        // the entry to fileLoggers unless it is already listed.
                        if (hasFileAppender) {
                            val fileAppender =
                                appender as RollingFileAppender<ILoggingEvent>
                            val logFile = fileAppender.getFile()
                            val oldFileAgain = fileAppender.getFile()
                            val slashIndex = oldFileAgain.lastIndexOf("/")
                            val logDir = logFile.substring(0, slashIndex)
                            return attachLogger(LogFile(name, logDir))
                        }
                    } else if (hasFileAppender) {
                        val fileAppender =
                            appender as RollingFileAppender<ILoggingEvent>
                        val logFile = fileAppender.getFile()
                        val oldFileAgain = fileAppender.getFile()
                        val slashIndex = oldFileAgain.lastIndexOf("/")
                        val logDir = logFile.substring(0, slashIndex)
                        return attachLogger(LogFile(name, logDir))
                    }
                }
            }

            return LoggerFactory.getLogger(name) as Logger
        }

        /**
         * Must be called before attachLogger; a later call replaces config and rebuilds all
         * appenders.
         */
        fun init(
            appContext: Context,
            loggerConfig: LogConfig,
        ): Logger {
            filesDir = appContext.filesDir.absolutePath
            config = loggerConfig

            // Only <filesDir>/logs is cleared, not customDirectory; this runs before any appender
            // below opens a file there.
            if (config.isClearOnStart) {
                val logFolder = File(appContext.filesDir, "logs")
                if (logFolder.exists() && logFolder.isDirectory) {
                    logFolder.deleteRecursively()
                }
            }

            // Reset and rebuild run under a lock on LoggerFactory's KClass, so two init calls that
            // reach here do not interleave.
            synchronized(LoggerFactory::class) {
                // Makes sure the logging backend is initialized before its context is reset
                LoggerFactory.getLogger("ROOT")

                val context = LoggerFactory.getILoggerFactory() as LoggerContext

                // Reset detaches and stops existing appenders, so a repeated init does not stack
                // duplicates.
                context.reset()

                // LOG_TYPE_FILE gives no logcat appender and LOG_TYPE_LOGCAT no file appender; the
                // combined type gives both.
                val logcatAppender: LogcatAppender? =
                    when {
                        config.logType == LOG_TYPE_LOGCAT_AND_FILE -> createLogcatAppender(context)
                        config.logType == LOG_TYPE_LOGCAT -> createLogcatAppender(context)
                        else -> null
                    }

                val fileAppender: RollingFileAppender<ILoggingEvent>? =
                    when {
                        // An empty path sends the "app" file to customDirectory, or else to
                        // "<filesDir>/logs/app.log".
                        config.logType == LOG_TYPE_LOGCAT_AND_FILE -> createFileAppender(context, "app", "")
                        config.logType == LOG_TYPE_FILE -> createFileAppender(context, "app", "")
                        else -> null
                    }

                val rootLogger: Logger = context.getLogger("ROOT")

                rootLogger.setLevel(config.logLevel)

                if (logcatAppender != null) {
                    rootLogger.addAppender(logcatAppender)
                }
                if (fileAppender != null) {
                    rootLogger.addAppender(fileAppender)
                }

                // Listed file loggers get fresh appenders after the reset; overrideCheck true
                // keeps attachLogger from adding to the list being iterated.
                config.fileLoggers.forEach {
                    (attachLogger(it, true))
                }

                return rootLogger
            }
        }

        /**
         * Reports whether logback has already created this logger, without creating it.
         */
        fun hasLogger(name: String): Boolean {
            val context = LoggerFactory.getILoggerFactory() as LoggerContext
            return context.exists(name) != null
        }
    }
}
