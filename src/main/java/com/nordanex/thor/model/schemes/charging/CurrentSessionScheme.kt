/*
 * Holds a current-session response as received in JSON, and toModel flattens it into a
 * CurrentChargingSession. Location, charge point, EVSE, connector and measurements are required
 * objects. The charging session, the roaming actor and the timestamps may be null.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.charging.CurrentChargingSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CurrentSessionScheme(
    @Json(name = "Location") val location: CurrentChargingLocationScheme,
    @Json(name = "ChargePoint") val chargePoint: CurrentSessionChargePointScheme,
    @Json(name = "Evse") val evse: CurrentChargingEvseScheme,
    @Json(name = "Connector") val connector: CurrentChargingConnectorScheme,
    @Json(name = "NoCommunication") val noCommunication: Boolean,
    @Json(name = "LastCommunicationTime") val lastCommunicationTime: ZonedDateTime?,
    @Json(name = "LastStatusChangeTime") val lastStatusChangeTime: ZonedDateTime?,
    @Json(name = "LastRemoteCommandTime") val lastRemoteCommandTime: ZonedDateTime?,
    @Json(name = "Measurements") val measurements: CurrentChargingMeasurementsScheme,
    @Json(name = "ChargingSession") val chargingSession: CurrentChargingSessionScheme?,
    @Json(name = "PlannedDepartureTime") val plannedDepartureTime: ZonedDateTime?,
    @Json(name = "RoamingActor") val roamingActor: RoamingActorScheme?
) {

    /**
     * Null-safe calls carry absence through. With no ChargingSession, sessionId, chargingFrom and
     * connectedFrom are null, and roamingPlatformId is null whenever roamingActor is. maxPower
     * falls back to 0f when the EVSE gives none, chargingType is null without a connector type,
     * and communication is the inverse of NoCommunication.
     */
    fun toModel() = CurrentChargingSession(
        evse = evse.friendlyCode,
        connectorId = connector.id,
        chargePointId = chargePoint.id,
        locationId = location.id,
        sessionId = chargingSession?.id,
        roamingPlatformId = roamingActor?.roamingPlatform?.id,
        chargingFrom = chargingSession?.chargingFrom,
        connectedFrom = chargingSession?.connectedFrom,
        departureTime = plannedDepartureTime,
        energyConsumed = measurements.activeEnergyConsumed,
        stateOfCharge = measurements.stateOfCharge,
        power = measurements.power,
        maxPower = evse.maxPower ?: 0f,
        chargingType = connector.type?.id,
        communication = !noCommunication,
        connectorStatusId = connector.statusId
    )
}
