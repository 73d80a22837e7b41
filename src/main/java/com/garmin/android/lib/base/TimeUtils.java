/*
 * Converts between epoch-second timestamps, UTC offsets and display strings using the ThreeTen
 * backport and java.util time classes. Timestamps arrive as double seconds since 1970 UTC and
 * offsets as seconds. stringFromTime picks a localized formatter from a DateFormatFlag and
 * TimeFormatFlag pair, while stringFromTimeWithFormat applies a caller's SimpleDateFormat pattern.
 * Both log any exception and return null instead of throwing.
 */
package com.garmin.android.lib.base;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.SystemLog;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import org.threeten.bp.temporal.ChronoUnit;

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
     * The string from a_2.d0(lat, lon) is used as a time zone ID, and TimeZone.getTimeZone falls
     * back to GMT, offset 0, for an unknown ID. The offset at timestamp (milliseconds), daylight
     * saving included, is divided down to seconds: -18000000 ms becomes -18000.
     */
    public static int getUTCOffsetFromLatLonDate(double lat, double lon, long timestamp) {
        String timeZoneID = a_2.d0(lat, lon);
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneID);
        int offset = timeZone.getOffset(timestamp);
        return offset / MILLIS_PER_SECOND;
    }

    /**
     * Seconds between 1970-01-01 and 1989-12-31 at midnight, with no zone involved: 7304 days ×
     * 86400 = 631065600.
     */
    public static double gpsEpochOffset() {
        LocalDateTime from = LocalDateTime.of(1970, 1, 1, 0, 0);
        LocalDateTime until = LocalDateTime.of(1989, 12, 31, 0, 0);
        return ChronoUnit.SECONDS.between(from, until);
    }

    public static String stringFromTime(double date, double utcOffset, DateFormatFlag dateFlag, TimeFormatFlag timeFlag) {
        String result;

        // Sub-millisecond fractions are dropped, and the offset is truncated to whole seconds, so
        // 3600.9 becomes 3600.
        long millis = (long) (date * MILLIS_PER_SECOND);
        int offsetSeconds = (int) utcOffset;

        try {
            // ZoneOffset accepts only ±18 hours (±64800 seconds); a larger offset throws here and
            // the method returns null.
            ZoneOffset zoneOffset = ZoneOffset.ofTotalSeconds(offsetSeconds);
            Instant instant = Instant.ofEpochMilli(millis);
            LocalDateTime dateTime = LocalDateTime.ofInstant(instant, zoneOffset);
            // Each flag pair below sets its own formatter; DATE_NONE with TIME_NONE still gives a
            // short time rather than an empty string, TIME_LONG maps to the MEDIUM style, and a
            // null flag throws at the switch and ends in null.
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);

            switch (dateFlag) {
                case DATE_NONE:
                    switch (timeFlag) {
                        case TIME_NONE:
                        case TIME_SHORT:
                            formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
                            break;
                        case TIME_LONG:
                            formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM);
                            break;
                    }
                    break;
                case DATE_SHORT:
                    switch (timeFlag) {
                        case TIME_NONE:
                            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
                            break;
                        case TIME_SHORT:
                            formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT);
                            break;
                        case TIME_LONG:
                            formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.MEDIUM);
                            break;
                    }
                    break;
                case DATE_MEDIUM:
                    switch (timeFlag) {
                        case TIME_NONE:
                            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
                            break;
                        case TIME_SHORT:
                            formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT);
                            break;
                        case TIME_LONG:
                            formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM);
                            break;
                    }
                    break;
                case DATE_LONG:
                    switch (timeFlag) {
                        case TIME_NONE:
                            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
                            break;
                        case TIME_SHORT:
                            formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT);
                            break;
                        case TIME_LONG:
                            formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.MEDIUM);
                            break;
                    }
                    break;
            }

            formatter = formatter.withZone(zoneOffset);

            // For date 0, offset 3600, DATE_NONE and TIME_SHORT, the local time is 01:00, which an
            // English US default locale prints as 1:00 AM.
            result = dateTime.format(formatter);
        } catch (Exception e) {
            SystemLog.error("TimeUtils", e.getMessage(), e);
            result = null;
        }

        return result;
    }

    /**
     * Unlike stringFromTime, the offset is added to the instant and the result is formatted as
     * UTC, so the clock fields show local time while any zone letter reports UTC: date 0, offset
     * 3600 and "HH:mm" give "01:00". An invalid pattern throws, and the method then returns null.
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
     * Truncates to midnight UTC whatever the local offset is; the long cast drops fractions toward
     * zero, so 90000.5 gives 86400, and -1.5 becomes -1, which falls on 1969-12-31 and gives
     * -86400.
     */
    public static double timeAtStartOfDay(double unixEpoch) {
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        return LocalDateTime.ofEpochSecond((long) unixEpoch, 0, zoneOffset)
            .with(LocalTime.MIDNIGHT)
            .toEpochSecond(zoneOffset);
    }
}
