package com.nordanex.thor.util.extensions

import java.util.Locale
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Whether the instant falls on today's date in the device's time zone.
 */
fun ZonedDateTime.isToday(): Boolean =
    withZoneSameInstant(ZoneId.systemDefault()).toLocalDate() == LocalDate.now(ZoneId.systemDefault())

/**
 * As hours, minutes and seconds, e.g. "01:05:09".
 */
fun Duration.format(): String = String.format("%02d:%02d:%02d", toHours(), toMinutes() % 60, seconds % 60)

/**
 * In the device's time zone and the given style and locale; null stays null.
 */
fun ZonedDateTime?.toZonedLocalizedDateTime(style: FormatStyle, locale: Locale): String? =
    this?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofLocalizedDateTime(style).withLocale(locale))

/**
 * The date alone, in the device's time zone and the given style and locale; null stays null.
 */
fun ZonedDateTime?.toZonedLocalizedDate(style: FormatStyle, locale: Locale): String? =
    this?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofLocalizedDate(style).withLocale(locale))
