package com.garmin.android.lib.base.system;

import androidx.annotation.Keep;

/**
 * Error logging that also reaches a crash reporter once one is set (see setCrashlyticsLogger).
 */
@Keep
public final class LoggerUtils {

    /** A crash reporter: breadcrumb messages, custom keys and non-fatal exceptions. */
    public interface Logger {
        void recordException(Throwable aThrowable);

        void setCustomKey(String aKey, String aValue);

        void log(String aMessage);
    }

    private static volatile Logger sCrashlyticsLogger;

    private LoggerUtils() {
    }

    public static void setCrashlyticsLogger(Logger aLogger) {
        sCrashlyticsLogger = aLogger;
    }

    /** Logs an error and, with a crash reporter set, records it there as a non-fatal exception. */
    public static void e(String aTag, String aMessage, Throwable aThrowable) {
        SystemLog.error(aTag, aMessage, aThrowable);
        Logger crashlytics = sCrashlyticsLogger;
        if (crashlytics != null) {
            crashlytics.log(aTag + ": " + aMessage);
            if (aThrowable != null) {
                crashlytics.recordException(aThrowable);
            }
        }
    }
}
