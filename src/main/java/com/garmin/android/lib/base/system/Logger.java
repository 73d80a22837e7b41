/*
 * Each static call forwards tag and message to the SystemLog method of the matching level.
 * SystemLog then decides whether the line reaches logcat, the log files, or both.
 */
package com.garmin.android.lib.base.system;

import androidx.annotation.Keep;

/**
 * Short-named logging calls in the style of android.util.Log; each hands on to SystemLog, which
 * applies the console and file levels.
 */
@Keep
public final class Logger {

    private Logger() {
    }

    public static void v(String aTag, String aMessage) {
        SystemLog.verbose(aTag, aMessage);
    }

    public static void d(String aTag, String aMessage) {
        SystemLog.debug(aTag, aMessage);
    }

    /**
     * SystemLog has no debug form that takes a Throwable, so the stack trace is appended to the
     * message text. It reaches slf4j as text, not as a throwable.
     */
    public static void d(String aTag, String aMessage, Throwable aThrowable) {
        SystemLog.debug(aTag, aMessage + '\n' + android.util.Log.getStackTraceString(aThrowable));
    }

    public static void i(String aTag, String aMessage) {
        SystemLog.info(aTag, aMessage);
    }

    public static void w(String aTag, String aMessage) {
        SystemLog.warn(aTag, aMessage);
    }

    public static void e(String aTag, String aMessage) {
        SystemLog.error(aTag, aMessage);
    }

    /**
     * Unlike the debug form, the throwable is passed on, so SystemLog adds its stack trace for
     * logcat and hands it to slf4j.
     */
    public static void e(String aTag, String aMessage, Throwable aThrowable) {
        SystemLog.error(aTag, aMessage, aThrowable);
    }
}
