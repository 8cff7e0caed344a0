/*
 * Checks toHourIfTodayOrDate in the device's default zone, set here to GMT+2. 08:05 UTC today
 * shows as the hour "10:05". 08:05 UTC on 4 March 2020 shows as a UK date beginning "04/03/", and
 * the time is added only when the last argument is true.
 */
package com.nordanex.thor.data.formatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class SimpleDateTimeFormatterTest {
    private final TimeZone deviceZone = TimeZone.getDefault();
    private final SimpleDateTimeFormatter formatter = new SimpleDateTimeFormatter();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void todayGivesTheHourAndAnotherDayTheDateInTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        ZonedDateTime today = ZonedDateTime.now(ZoneOffset.UTC).withHour(8).withMinute(5);
        ZonedDateTime past = ZonedDateTime.of(2020, 3, 4, 8, 5, 0, 0, ZoneOffset.UTC);

        assertEquals("10:05", formatter.toHourIfTodayOrDate(today, Locale.UK, false));
        String date = formatter.toHourIfTodayOrDate(past, Locale.UK, false);
        // The date without time must not contain the converted hour.
        assertTrue(date, date.startsWith("04/03/") && !date.contains("10:05"));
        String dateTime = formatter.toHourIfTodayOrDate(past, Locale.UK, true);
        assertTrue(dateTime, dateTime.startsWith("04/03/") && dateTime.contains("10:05"));
        // The two calls for the past day must differ, so the flag really changes the output.
        assertFalse(dateTime.equals(date));
    }
}
