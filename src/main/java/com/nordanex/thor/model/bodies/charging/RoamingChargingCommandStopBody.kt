/*
 * Holds the two values a roaming stop command needs, with capitalized JSON key names.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingChargingCommandStopBody(
    @Json(name = "EvseCode") val evseCode: String,
    @Json(name = "RoamingPlatformId") val roamingPlatformId: Long
)
