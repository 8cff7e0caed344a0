/*
 * Holds one EVSE decoded from JSON. Id and FriendlyCode are required, while phase count, maximum
 * power and maximum current may be null or absent.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingEvseScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "NumberOfPhases") val numberOfPhases: Int?,
    @Json(name = "MaxPower") val maxPower: Float?,
    @Json(name = "MaxCurrent") val maxCurrent: Float?
)
