package com.nordanex.thor.screens.booking.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The connector (by EVSE id) to book.
 */
@Parcelize
data class CreateBookingData(val evse: String) : Parcelable
