/*
 * Holds the combined response of current sessions, upcoming reservations and two counts, and maps
 * it to OnlineData.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineDataScheme(
    @Json(name = "CurrentSessions") val currentSessions: List<CurrentSessionScheme>,
    @Json(name = "UpcomingReservations") val upcomingReservations: List<BookingScheme>,
    @Json(name = "BookingsCount") val bookingsCount: Int,
    @Json(name = "CouponsCount") val couponsCount: Int
) {
    /**
     * Each list element is converted with its own toModel, in order. Empty lists give empty lists,
     * and the counts are copied as received, not derived from the list sizes.
     */
    fun toModel() = OnlineData(
        currentSessions.map { it.toModel() },
        upcomingReservations.map { it.toModel() },
        bookingsCount,
        couponsCount
    )
}
