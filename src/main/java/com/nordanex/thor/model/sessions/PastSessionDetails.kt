package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.schemes.sessions.PastSessionDetailsScheme
import org.threeten.bp.ZonedDateTime

/**
 * One past session with its costs, coupon and invoice.
 */
data class PastSessionDetails(
    val id: Long,
    val number: Long,
    val year: Long,
    val connectedFrom: ZonedDateTime,
    val connectedTo: ZonedDateTime,
    val chargingFrom: ZonedDateTime,
    val chargingTo: ZonedDateTime,
    val energy: Double,
    val locationName: String?,
    val address: String,
    val chargePointCode: String?,
    val evse: String?,
    val chargingTypeTitle: String,
    val currencyCode: String,
    val totalCosts: Double,
    val totalCostsTax: Double,
    val totalCostWithoutTax: Double,
    val totalCouponDiscount: Double,
    val coupon: PastSessionDetailsScheme.CouponScheme?,
    val invoiceId: Long?,
    val maxActivePower: Double?
)
