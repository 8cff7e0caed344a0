/*
 * Flattens one connector into a single list row, with its EVSE, charge point and location ids,
 * status, power, barrier state and tariff data. Tariffs keep the backend scheme type instead of a
 * separate model. The roaming and parking fields are nullable.
 */
package com.nordanex.thor.model.recycler_items

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import org.threeten.bp.ZonedDateTime

/**
 * A connector row of the location screen; evse is the EVSE's code.
 */
data class ConnectorRecyclerItem(
    val evse: String,
    val chargePointId: Long,
    val isPayable: Boolean,
    val connectorId: Long,
    val isPlugAndCharge: Boolean,
    val roamingActorId: Long?,
    val roamingPlatformId: Long?,
    val locationId: Long,
    val evseId: Long,
    val connectorType: ConnectorType,
    val plannedDepartureValue: ZonedDateTime?,
    val status: ConnectorStatus,
    val isRemoteStartSupported: Boolean,
    val isBookingEnabled: Boolean,
    val maxPower: Float?,
    val chargePointFriendlyCode: String,
    val evseFriendlyCode: String,
    val barrierStatus: BarrierStatus,
    val tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?,
    val tariffComplexity: TariffComplexityEnum,
    val parkingSensorId: String?,
    val instanceParkingSystemId: Int?
) : RecyclerItem {

    /**
     * Rows are keyed by connector id, so two items built for the same connector share an id.
     */
    override fun getId() = connectorId

    /**
     * Every instance returns this same key, unlike getId, which differs per connector.
     */
    override fun renderKey(): String = "ConnectorRecyclerItem"
}
