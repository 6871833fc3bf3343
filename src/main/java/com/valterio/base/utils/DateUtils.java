/*
 * format, isExpired and formatTime each build their own formatter, and the parse aliases all reach
 * parseTime. The overloads that take a SimpleDateFormat use the caller's formatter.
 */
package com.valterio.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Parsers give 0 for text that does not parse; the duration formatters read the millis as a
 * span under one day, so they format in UTC.
 */
public final class DateUtils {

    public static String format(long millis, String pattern) {
        // The date is rendered in the device's default time zone, unlike formatTime.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * True when the "yyyy-MM-dd" day is before today.
     */
    public static boolean isExpired(String day) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted and parsed back to get its midnight, so a day equal to today gives
        // false and yesterday gives true. Text that does not parse throws ParseException.
        return format.parse(day).getTime() < format.parse(format.format(new Date())).getTime();
    }

    public static long parseTime(String time, SimpleDateFormat format) {
        try {
            // Null or unparseable text, or a null format, throws, and the catch turns that into 0.
            return format.parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseTime(String time, String pattern) {
        return parseTime(time, new SimpleDateFormat(pattern));
    }

    public static long parseMillis(String time, String pattern) {
        return parseTime(time, pattern);
    }

    public static long parseToMillis(String time, String pattern) {
        return parseTime(time, pattern);
    }

    public static long dateToMillis(String time, String pattern) {
        return parseTime(time, pattern);
    }

    public static long toTimestamp(String time, SimpleDateFormat format) {
        return parseTime(time, format);
    }

    public static String formatTime(long duration, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Formatting in UTC makes the millis read as time since midnight. For example, 90000 ms
        // with "mm:ss" gives "01:30", where a local zone would add its offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(duration));
    }

    public static String formatMillis(long duration, String pattern) {
        return formatTime(duration, pattern);
    }

    public static String millisToString(long duration, String pattern) {
        return formatTime(duration, pattern);
    }
}
