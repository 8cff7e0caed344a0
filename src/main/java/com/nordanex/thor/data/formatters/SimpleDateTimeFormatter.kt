/*
 * Renders a zoned date-time in a short localized style. When the value falls on today, only the
 * time is shown.
 */
package com.nordanex.thor.data.formatters

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.util.Locale
import java.util.TimeZone

class SimpleDateTimeFormatter {

    fun toHourIfTodayOrDate(dateTime: ZonedDateTime, locale: Locale, dateContainsTime: Boolean = false): String {
        // Today is judged in dateTime's own zone. For any other day, dateContainsTime chooses the
        // date-and-time style over the date alone.
        val dateFormatter = if(dateTime.toLocalDate() == LocalDate.now(dateTime.zone)){
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)
        } else if (dateContainsTime){
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale)
        } else {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)
        }

        // withZone returns a new formatter, so its result has to be used
        val zonedFormatter = dateFormatter.withZone(ZoneId.of(TimeZone.getDefault().getID()))
        // The value is converted to the device's default zone before printing, so the output shows
        // device-local time.
        return zonedFormatter.format(dateTime)
    }
}
