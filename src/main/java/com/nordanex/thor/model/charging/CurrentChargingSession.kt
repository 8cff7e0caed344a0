package com.nordanex.thor.model.charging

import org.threeten.bp.ZonedDateTime

/**
 * The session running at a connector. chargingType is the connector's charging type Id.
 */
data class CurrentChargingSession(
    val evse: String,
    val connectorId: Long,
    val chargePointId: Long,
    val locationId: Long,
    val sessionId: Long?,
    val roamingPlatformId: Long?,
    val chargingFrom: ZonedDateTime?,
    val connectedFrom: ZonedDateTime?,
    val departureTime: ZonedDateTime?,
    val energyConsumed: Float?,
    val stateOfCharge: Float?,
    val power: Float?,
    val maxPower: Float,
    val chargingType: Int?,
    val communication: Boolean,
    val connectorStatusId: Int?
) {

    /**
     * A session on a roaming platform is roaming; otherwise the caller's default applies.
     */
    fun isRoaming(default: Boolean) = roamingPlatformId != null || default
}
