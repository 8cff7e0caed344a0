/*
 * Holds the cost summary of a charging session as sent in JSON, with a nested billing status and
 * per-transaction cost lines. toModel narrows energy and charging time from Double to Float. It
 * turns the optional billing status into BillingStatusEnum through its Id, and passes total cost
 * and the transaction lines on unchanged in type.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.charging.ChargingSessionCost
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * BillingStatus, InvoiceId and TotalCost may be null or absent; every other key is required.
 * toModel maps a missing status to NOT_BILLED via index 0, Id 1 to BILLED, and any out-of-range Id
 * such as 7 back to NOT_BILLED. The elements of SubscriptionPackageLimitTypeQuantities are read as
 * untyped Moshi values.
 */
@JsonClass(generateAdapter = true)
data class ChargingSessionCostScheme(
    @Json(name = "ChargePointId") val chargePointId: Int,
    @Json(name = "ConnectorId") val connectorId: Int,
    @Json(name = "BillingStatus") val billingStatus: ChargingSessionCostScheme.BillingStatus?,
    @Json(name = "ActiveEnergyConsumption") val activeEnergyConsumption: Double,
    @Json(name = "TimeSpentCharging") val timeSpentCharging: Double,
    @Json(name = "InvoiceId") val invoiceId: Long?,
    @Json(name = "TotalCost") val totalCost: Double?,
    @Json(name = "CostType") val costType: String,
    @Json(name = "TransactionsCost") val transactionsCost: List<ChargingSessionCostScheme.TransactionsCost>,
    @Json(name = "SubscriptionPackageLimitTypeQuantities") val subscriptionPackageLimitTypeQuantities: List<Any>
) {

    /**
     * TimeSpentCharging is in hours.
     */
    fun toModel() = ChargingSessionCost(
        activeEnergyConsumption.toFloat(),
        timeSpentCharging.toFloat(),
        BillingStatusEnum.fromId(billingStatus?.id),
        totalCost,
        transactionsCost
    )

    @JsonClass(generateAdapter = true)
    data class BillingStatus(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String,
        @Json(name = "FrontEndDisplay") val frontEndDisplay: String
    )

    @JsonClass(generateAdapter = true)
    data class TransactionsCost(
        @Json(name = "Type") val type: ChargingSessionCostScheme.TransactionsCost.Type,
        @Json(name = "Tariff") val tariff: ChargingSessionCostScheme.TransactionsCost.Tariff,
        @Json(name = "Ammount") val ammount: Double,
        @Json(name = "AmmountWithoutTax") val ammountWithoutTax: Double,
        @Json(name = "Quantity") val quantity: Double
    ) {

        @JsonClass(generateAdapter = true)
        data class Tariff(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String
        )

        // Unit is the only optional key in this nested type.
        @JsonClass(generateAdapter = true)
        data class Type(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String,
            @Json(name = "TransactionDirection") val transactionDirection: String,
            @Json(name = "Unit") val unit: String?
        )
    }
}
