package com.nordanex.thor.model.booking

import android.os.Parcelable
import com.nordanex.thor.model.Address
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * A reservation of one connector; chargingType is the server's charging type Id.
 */
@Parcelize
data class Booking(
    val id: Long,
    val connectorId: Long,
    val locationName: String,
    val address: Address,
    val chargePointCode: String,
    val connectorTypeTitle: String,
    val chargingType: Int,
    val evseCode: String,
    val plannedFrom: ZonedDateTime,
    val plannedTo: ZonedDateTime,
    val minutesToReservation: Int,
    val lat: Double,
    val lng: Double,
    val connectorTypeId: Int
) : Parcelable
