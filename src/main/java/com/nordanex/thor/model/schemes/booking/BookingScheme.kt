/*
 * Mirrors a booking as received in JSON, with its connector, location, charge point, connector
 * type, charging type and EVSE as nested objects, each annotated for its own adapter. toModel
 * flattens that tree into one Booking, taking one or two fields from each nested object.
 */
package com.nordanex.thor.model.schemes.booking

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.schemes.booking.BookingScheme.ChargePoint
import com.nordanex.thor.model.schemes.booking.BookingScheme.ChargingType
import com.nordanex.thor.model.schemes.booking.BookingScheme.Connector
import com.nordanex.thor.model.schemes.booking.BookingScheme.ConnectorType
import com.nordanex.thor.model.schemes.booking.BookingScheme.Evse
import com.nordanex.thor.model.schemes.booking.BookingScheme.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * All keys are required. PlannedFrom and PlannedTo parse through whatever ZonedDateTime adapter
 * the Moshi instance supplies, since Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class BookingScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Connector") val connector: Connector,
    @Json(name = "Location") val location: Location,
    @Json(name = "ChargePoint") val chargePoint: ChargePoint,
    @Json(name = "ConnectorType") val connectorType: ConnectorType,
    @Json(name = "ChargingType") val chargingType: ChargingType,
    @Json(name = "Evse") val evse: Evse,
    @Json(name = "PlannedFrom") val plannedFrom: ZonedDateTime,
    @Json(name = "PlannedTo") val plannedTo: ZonedDateTime,
    @Json(name = "MinutesToReservation") val minutesToReservation: Int,
    @Json(name = "GPSLongitude") val gPSLongitude: Double,
    @Json(name = "GPSLatitude") val gPSLatitude: Double
) {

    /**
     * Booking takes its arguments by position. Latitude comes before longitude here, the reverse
     * of the field order above, and connectorType.id goes last, after the title. Any change to
     * Booking's parameter order must be matched here.
     */
    fun toModel() = Booking(id, connector.id, location.friendlyName, location.address, chargePoint.friendlyCode,
        connectorType.title, chargingType.id, evse.friendlyCode, plannedFrom, plannedTo, minutesToReservation,
        gPSLatitude, gPSLongitude, connectorType.id)

    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    /**
     * Address is the app's own model type, parsed in place rather than through a nested scheme.
     */
    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyName") val friendlyName: String,
        @Json(name = "FriendlyCode") val friendlyCode: String,
        @Json(name = "Address") val address: Address
    )

    @JsonClass(generateAdapter = true)
    data class Connector(
        @Json(name = "Id") val id: Long
    )

    /**
     * Its Id is an Int, like ChargingType's, while the other nested ids are Long.
     */
    @JsonClass(generateAdapter = true)
    data class ConnectorType(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
    )

    @JsonClass(generateAdapter = true)
    data class ChargingType(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
    )

    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )
}
