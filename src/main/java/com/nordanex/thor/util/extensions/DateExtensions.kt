package com.nordanex.thor.util.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Whether the instant falls on today's date in the device's time zone.
 */
fun ZonedDateTime.isToday(): Boolean =
    withZoneSameInstant(ZoneId.systemDefault()).toLocalDate() == LocalDate.now(ZoneId.systemDefault())
