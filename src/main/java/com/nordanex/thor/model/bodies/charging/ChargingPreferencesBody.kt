/*
 * Holds the charging session, optional user vehicle and departure time as a JSON body whose keys
 * are the capitalized property names.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ChargingPreferencesBody(
    @Json(name = "ChargingSessionId")
    val chargingSessionId: Long,
    @Json(name = "UserVehicleId")
    val userVehicleId: Long?,
    @Json(name = "DepartureTime")
    val departureTime: ZonedDateTime,
)
