package com.nordanex.thor.screens.booking.create

import android.os.Parcelable
import com.nordanex.thor.model.booking.Booking
import kotlinx.parcelize.Parcelize

/**
 * The connector (by EVSE id) to book, or the booking to change.
 */
@Parcelize
data class CreateBookingData(val evse: String, val booking: Booking? = null) : Parcelable
