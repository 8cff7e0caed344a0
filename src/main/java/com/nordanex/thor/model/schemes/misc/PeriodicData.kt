/*
 * Holds counters, upcoming bookings and a missing-pay-in flag read from JSON objects with
 * capitalized keys; every property has a default, so any key may be absent.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodicData(
    @Json(name = "PendingUserRequestsCount") val pendingUserRequestCount: Int = 0,
    @Json(name = "UnpaidInvoicesCount") val unpaidInvoicesCount: Int = 0,
    @Json(name = "UpcomingReservations") val upcomingReservations: List<BookingScheme> = emptyList(),
    @Json(name = "ActivePayInMethodIsMissing") val activePayInMethodMissing: Boolean = false
)
