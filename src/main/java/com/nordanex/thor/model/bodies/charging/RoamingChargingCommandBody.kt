/*
 * Holds an EVSE code, a connector and roaming identifiers for a charging command, serialized under
 * capitalized JSON keys.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only couponId and preauthorizationId default to null; every other field must be given.
 */
@JsonClass(generateAdapter = true)
data class RoamingChargingCommandBody(
    @Json(name = "EvseCode")
    val evseCode: String,
    @Json(name = "ConnectorId")
    val connectorId: Long,
    @Json(name = "CouponId")
    val couponId: Long? = null,
    @Json(name = "RoamingActorId")
    val roamingActorId: Long,
    @Json(name = "RoamingPlatformId")
    val roamingPlatformId: Long,
    @Json(name = "PreauthorizationId")
    val preauthorizationId: Long? = null,
)
