package com.garmin.android.lib.base.system;

import java.sql.Timestamp;
import java.util.Locale;

/**
 * Wall-clock timestamps for timing log lines.
 */
public final class TimestampUtils {

    private TimestampUtils() {
    }

    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    /** The time from aStart to aEnd as seconds with milliseconds, e.g. "1.500s". */
    public static String formatElapsed(Timestamp aStart, Timestamp aEnd) {
        long millis = aEnd.getTime() - aStart.getTime();
        return String.format(Locale.US, "%d.%03ds", millis / 1000, Math.abs(millis % 1000));
    }
}
