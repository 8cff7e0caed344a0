package com.nordanex.thor.model.misc

import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.CurrentChargingSession

/**
 * What the app polls while it runs: the user's sessions, bookings and counters.
 */
data class OnlineData(
    val currentSessions: List<CurrentChargingSession>,
    val upcomingBookings: List<Booking>,
    val bookingsCount: Int,
    val couponsCount: Int
) {
    companion object {
        fun empty() = OnlineData(emptyList(), emptyList(), 0, 0)
    }
}
