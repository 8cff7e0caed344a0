package com.nordanex.thor.util.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.util.Locale

/**
 * Whether the instant falls on today's date in the device's time zone.
 */
fun ZonedDateTime.isToday(): Boolean =
    withZoneSameInstant(ZoneId.systemDefault()).toLocalDate() == LocalDate.now(ZoneId.systemDefault())

/**
 * The date and time in the device's time zone, in the locale's style.
 */
fun ZonedDateTime.toZonedLocalizedDateTime(style: FormatStyle, locale: Locale): String =
    withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(style).withLocale(locale))
