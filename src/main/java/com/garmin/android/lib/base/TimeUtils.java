package com.garmin.android.lib.base;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.SystemLog;

import gn.d_2;
import gn.f_2;
import gn.g_2;
import gn.q_2;

import in.c_2;
import in.h_2;

import kn.b_2;

import mh.a_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@Keep
public class TimeUtils {
    @Keep
    public enum DateFormatFlag {
        DATE_NONE,
        DATE_SHORT,
        DATE_MEDIUM,
        DATE_LONG
    }

    @Keep
    public enum TimeFormatFlag {
        TIME_NONE,
        TIME_SHORT,
        TIME_LONG
    }

    private static final int MILLIS_PER_SECOND = 1_000;

    public static String getDefaultTimeZoneID() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Returns seconds, not milliseconds. timestamp is epoch milliseconds, and DST is applied for
     * that instant: an offset of 3_600_000 ms gives 3600. An unknown zone ID makes TimeZone fall
     * back to GMT, giving 0.
     */
    public static int getUTCOffsetFromLatLonDate(double lat, double lon, long timestamp) {
        String timeZoneID = a_2.d0(lat, lon);
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneID);
        int offset = timeZone.getOffset(timestamp);
        return offset / MILLIS_PER_SECOND;
    }

    public static double gpsEpochOffset() {
        f_2 from = f_2.W(1970, 1, 1, 0, 0);
        f_2 until = f_2.W(1989, 12, 31, 0, 0);
        return b_2.SECONDS.e(from, until);
    }

    /**
     * date and utcOffset are both in seconds. Any exception, including a null flag in either
     * switch, is logged and yields null.
     */
    public static String stringFromTime(double date, double utcOffset, DateFormatFlag dateFlag, TimeFormatFlag timeFlag) {
        String result;

        long millis = (long) (date * MILLIS_PER_SECOND);
        // Fractional offset seconds are truncated, as is any sub-millisecond part of date (1.5
        // gives 1500 ms).
        int offsetSeconds = (int) utcOffset;

        try {
            q_2 zoneOffset = q_2.C(offsetSeconds);
            d_2 instant = d_2.I(millis);
            f_2 dateTime = f_2.Z(instant, zoneOffset);
            c_2 formatter = c_2.i(h_2.SHORT);

            switch (dateFlag) {
                case DATE_NONE:
                    switch (timeFlag) {
                        // TIME_NONE shares the TIME_SHORT formatter here, so DATE_NONE still
                        // produces text.
                        case TIME_NONE:
                        case TIME_SHORT:
                            formatter = c_2.i(h_2.SHORT);
                            break;
                        case TIME_LONG:
                            formatter = c_2.i(h_2.MEDIUM);
                            break;
                    }
                    break;
                case DATE_SHORT:
                    switch (timeFlag) {
                        case TIME_NONE:
                            formatter = c_2.g(h_2.SHORT);
                            break;
                        case TIME_SHORT:
                            formatter = c_2.h(h_2.SHORT, h_2.SHORT);
                            break;
                        case TIME_LONG:
                            formatter = c_2.h(h_2.SHORT, h_2.MEDIUM);
                            break;
                    }
                    break;
                case DATE_MEDIUM:
                    switch (timeFlag) {
                        case TIME_NONE:
                            formatter = c_2.g(h_2.MEDIUM);
                            break;
                        case TIME_SHORT:
                            formatter = c_2.h(h_2.MEDIUM, h_2.SHORT);
                            break;
                        case TIME_LONG:
                            formatter = c_2.h(h_2.MEDIUM, h_2.MEDIUM);
                            break;
                    }
                    break;
                case DATE_LONG:
                    switch (timeFlag) {
                        case TIME_NONE:
                            formatter = c_2.g(h_2.LONG);
                            break;
                        case TIME_SHORT:
                            formatter = c_2.h(h_2.LONG, h_2.SHORT);
                            break;
                        case TIME_LONG:
                            formatter = c_2.h(h_2.LONG, h_2.MEDIUM);
                            break;
                    }
                    break;
            }

            formatter = formatter.m(zoneOffset);

            result = dateTime.B(formatter);
        } catch (Exception e) {
            SystemLog.error("TimeUtils", e.getMessage(), e);
            result = null;
        }

        return result;
    }

    /**
     * Formats in UTC after adding utcOffset to the instant, so no zone rules apply. date 0 with
     * offset 3600 and "HH:mm" gives "01:00". A null or invalid pattern throws, which is logged and
     * yields null.
     */
    public static String stringFromTimeWithFormat(double date, double utcOffset, String format) {
        String result;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            result = dateFormat.format(new Date((long) (date * 1_000) + (long) (utcOffset * 1_000)));
        } catch (Exception e) {
            SystemLog.error("TimeUtils", e.getMessage(), e);
            result = null;
        }

        return result;
    }

    /**
     * The fractional part of unixEpoch is dropped by the cast before conversion.
     */
    public static double timeAtStartOfDay(double unixEpoch) {
        q_2 zoneOffset = q_2.D;
        return f_2.Y((long) unixEpoch, 0, zoneOffset)
            .w(g_2.A)
            .I(zoneOffset);
    }
}
