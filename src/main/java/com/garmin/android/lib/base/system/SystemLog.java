package com.garmin.android.lib.base.system;

import android.util.Log;

import androidx.annotation.Keep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's logging front. Levels are android.util.Log priorities (VERBOSE = 2 ... ERROR = 6).
 * A message at or above the console level goes to logcat; one at or above the file level goes on
 * to slf4j, whose appenders (log files) app.logging configures. Messages for a log area
 * ("log.ble.device.scan", ...) are debug messages carrying the area name.
 */
@Keep
public final class SystemLog {

    private static volatile int sConsoleLogLevel = Log.VERBOSE;
    private static volatile int sFileLogLevel = Log.VERBOSE;

    private SystemLog() {
    }

    public static void setConsoleLogLevel(int aLevel) {
        sConsoleLogLevel = aLevel;
    }

    public static void setFileLogLevel(int aLevel) {
        sFileLogLevel = aLevel;
    }

    public static void verbose(String aTag, String aMessage) {
        write(Log.VERBOSE, aTag, aMessage, null);
    }

    public static void debug(String aTag, String aMessage) {
        write(Log.DEBUG, aTag, aMessage, null);
    }

    public static void d(String aTag, String aMessage) {
        write(Log.DEBUG, aTag, aMessage, null);
    }

    /** A debug message of the log area aArea. */
    public static void debug(String aArea, String aTag, String aMessage) {
        write(Log.DEBUG, aTag, "[" + aArea + "] " + aMessage, null);
    }

    public static void log(String aTag, String aMessage) {
        write(Log.DEBUG, aTag, aMessage, null);
    }

    /** A debug message of the log area aArea. */
    public static void log(String aArea, String aTag, String aMessage) {
        debug(aArea, aTag, aMessage);
    }

    public static void info(String aTag, String aMessage) {
        write(Log.INFO, aTag, aMessage, null);
    }

    public static void info(String aTag, String aMessage, Throwable aThrowable) {
        write(Log.INFO, aTag, aMessage, aThrowable);
    }

    public static void warn(String aTag, String aMessage) {
        write(Log.WARN, aTag, aMessage, null);
    }

    public static void warn(String aTag, String aMessage, Throwable aThrowable) {
        write(Log.WARN, aTag, aMessage, aThrowable);
    }

    public static void warnException(String aTag, String aMessage, Throwable aThrowable) {
        write(Log.WARN, aTag, aMessage, aThrowable);
    }

    /** Logs an error and, with a crash reporter set, records it there as a non-fatal exception. */
    public static void reportException(String aTag, String aMessage, Throwable aThrowable) {
        LoggerUtils.e(aTag, aMessage, aThrowable);
    }

    public static void error(String aTag, String aMessage) {
        write(Log.ERROR, aTag, aMessage, null);
    }

    public static void error(String aTag, String aMessage, Throwable aThrowable) {
        write(Log.ERROR, aTag, aMessage, aThrowable);
    }

    private static void write(int aLevel, String aTag, String aMessage, Throwable aThrowable) {
        String message = String.valueOf(aMessage);
        if (aLevel >= sConsoleLogLevel) {
            Log.println(aLevel, aTag, aThrowable == null ? message : message + '\n' + Log.getStackTraceString(aThrowable));
        }
        if (aLevel >= sFileLogLevel) {
            Logger logger = LoggerFactory.getLogger(aTag == null ? "SystemLog" : aTag);
            switch (aLevel) {
                case Log.VERBOSE: logger.trace(message, aThrowable); break;
                case Log.DEBUG: logger.debug(message, aThrowable); break;
                case Log.INFO: logger.info(message, aThrowable); break;
                case Log.WARN: logger.warn(message, aThrowable); break;
                default: logger.error(message, aThrowable); break;
            }
        }
    }
}
