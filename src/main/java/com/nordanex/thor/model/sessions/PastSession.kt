package com.nordanex.thor.model.sessions

import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

/**
 * A row of the past sessions list; energy is in kWh, totalCost is null until billed.
 */
data class PastSession(
    private val id: Long,
    val number: Long,
    val year: Long,
    val chargingFrom: ZonedDateTime,
    val chargingTo: ZonedDateTime,
    val energy: Double,
    val locationName: String?,
    val address: String?,
    val evse: String?,
    val totalCost: Double?,
    val currencyCode: String,
    val usedCoupon: Boolean
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey(): String = "PastSession"
}
