/*
 * Holds the detail record of one finished charging session as read from JSON and flattens it into
 * PastSessionDetails. toModel takes single values out of the nested location, charge point, EVSE,
 * charging type and invoice objects and passes the remaining fields through. The four
 * ZonedDateTime fields need an adapter registered on the Moshi instance, because Moshi has none
 * built in for that type.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Unlike PastSessionScheme, here Location, ChargingType and CurrencyCode are required, and the
 * TotalCostTax key lands in totalCostsTax.
 */
@JsonClass(generateAdapter = true)
data class PastSessionDetailsScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Number") val number: Long,
    @Json(name = "Year") val year: Long,
    @Json(name = "ConnectedFrom") val connectedFrom: ZonedDateTime,
    @Json(name = "ConnectedTo") val connectedTo: ZonedDateTime,
    @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime,
    @Json(name = "ChargingTo") val chargingTo: ZonedDateTime,
    @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
    @Json(name = "Location") val location: PastSessionLocationScheme,
    @Json(name = "ChargePoint") val chargePoint: PastSessionDetailsScheme.ChargePoint?,
    @Json(name = "ChargingType") val chargingType: ChargingType,
    @Json(name = "Evse") val evse: PastSessionDetailsScheme.Evse?,
    @Json(name = "CurrencyCode") val currencyCode: String,
    @Json(name = "RoamingEvseCode") val roamingEvseCode: String?,
    @Json(name = "UsedCoupon") val usedCoupon: Boolean,
    @Json(name = "TotalCosts") val totalCosts: Double,
    @Json(name = "TotalCostTax") val totalCostsTax: Double,
    @Json(name = "TotalCostWithoutTax") val totalCostWithoutTax: Double,
    @Json(name = "TotalCouponDiscount") val totalCouponDiscount: Double,
    @Json(name = "Coupon") val coupon: PastSessionDetailsScheme.CouponScheme?,
    @Json(name = "Invoice") val invoice: PastSessionDetailsScheme.SessionDetailsInvoiceScheme?,
    @Json(name = "MaxActivePower") val maxActivePower: Double?
) {

    // The arguments are positional, so their order must match the PastSessionDetails constructor.
    // The EVSE's friendly code wins over roamingEvseCode: with evse = Evse(3, "A2") the value is
    // "A2", and with evse null it is roamingEvseCode, which is null if that is null too. The
    // invoice is reduced to its id, and the coupon is passed as the scheme object itself.
    fun toModel() = PastSessionDetails(id, number, year, connectedFrom, connectedTo, chargingFrom, chargingTo,
        activeEnergyConsumption, location.friendlyName, location.address.simplified, chargePoint?.friendlyCode,
        evse?.friendlyCode ?: roamingEvseCode, chargingType.title, currencyCode, totalCosts, totalCostsTax,
        totalCostWithoutTax, totalCouponDiscount, coupon, invoice?.id, maxActivePower)

    // Only friendlyCode is used by toModel; both keys are required.
    @JsonClass(generateAdapter = true)
    data class ChargePoint(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    // Every coupon field is nullable.
    @JsonClass(generateAdapter = true)
    data class CouponScheme(
        @Json(name = "Description") val description: String?,
        @Json(name = "Id") val id: Int?,
        @Json(name = "Image") val image: String?,
        @Json(name = "Title") val title: String?
    )

    // Both keys are required; toModel prefers friendlyCode over the session's roaming code.
    @JsonClass(generateAdapter = true)
    data class Evse(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String
    )

    // toModel uses only Id from the invoice.
    @JsonClass(generateAdapter = true)
    data class SessionDetailsInvoiceScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "OceanUpload") val oceanUpload: Boolean,
        @Json(name = "AccountingSystemUploaded") val accountingSystemUploaded: Boolean,
        @Json(name = "Disputed") val disputed: Boolean
    )
}
