/*
 * Pins the default time zone to Asia/Shanghai around each test, so DateUtils' parsers and
 * formatters give fixed results. The tests check that the parse variants agree and that bad text
 * gives 0. They check that durations format in UTC whatever the default zone is, and that
 * isExpired compares calendar days.
 */
package com.valterio.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateUtilsTest {

    private static final String P = "yyyy-MM-dd HH:mm:ss";
    private TimeZone zone;

    @Before
    public void setZone() {
        // The old default is saved for restoreZone, because TimeZone.setDefault is JVM-wide and
        // would otherwise leak into later test classes.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void parsersReadLocalTimeAndGiveZeroForBadText() {
        long t = DateUtils.parseTime("2024-03-01 08:00:00", P);
        // This value is 2024-03-01 00:00 UTC, which is 08:00 in Shanghai (UTC+8), so parseTime
        // reads the text in the default zone.
        assertEquals(1709251200000L, t);
        assertEquals("2024-03-01 08:00:00", DateUtils.format(t, P));
        assertEquals(t, DateUtils.parseMillis("2024-03-01 08:00:00", P));
        assertEquals(t, DateUtils.parseToMillis("2024-03-01 08:00:00", P));
        assertEquals(t, DateUtils.dateToMillis("2024-03-01 08:00:00", P));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The expected value is 28,800,000 ms (eight hours) less than t, which is local midnight
        // of that day.
        assertEquals(1709222400000L, DateUtils.toTimestamp("2024-03-01", day));
        // The literal text "null" cannot be parsed, and both parsers return 0 instead of throwing.
        assertEquals(0, DateUtils.dateToMillis("null", P));
        assertEquals(0, DateUtils.parseTime(null, day));
    }

    @Test
    public void durationsAreFormattedInUtc() {
        // The duration is 3,723,000 ms; read in Shanghai time it would show 09:02:03, so the
        // expected 01:02:03 shows that UTC is used.
        long d = (3600 + 120 + 3) * 1000L;
        assertEquals("01:02:03", DateUtils.formatTime(d, "HH:mm:ss"));
        assertEquals("01:02:03", DateUtils.formatMillis(d, "HH:mm:ss"));
        assertEquals("01:02:03", DateUtils.millisToString(d, "HH:mm:ss"));
    }

    @Test
    public void isExpiredWhenTheDayIsBeforeToday() throws ParseException {
        long now = System.currentTimeMillis();
        assertFalse(DateUtils.isExpired(DateUtils.format(now, "yyyy-MM-dd")));
        // A date one day back is expired and today's is not.
        assertTrue(DateUtils.isExpired(DateUtils.format(now - 86400000L, "yyyy-MM-dd")));
    }

    /**
     * Unlike the millisecond parsers, isExpired lets the ParseException through.
     */
    @Test(expected = ParseException.class)
    public void isExpiredThrowsOnBadText() throws ParseException {
        DateUtils.isExpired("null");
    }
}
