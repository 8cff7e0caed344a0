/*
 * Request body that Moshi maps to capitalized JSON keys through RedirectUrlBodyJsonAdapter. Only
 * PaymentProviderType and PurchaseTypeId lack defaults, and IsMobileSdk defaults to true.
 */
package com.nordanex.thor.model.bodies.payment.bepaid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectUrlBody(
    @Json(name = "Amount") val amount: Double? = null,
    @Json(name = "EvseId") val evseId: String? = null,
    @Json(name = "ConnectorId") val connectorId: Long? = null,
    @Json(name = "ChargePointId") val chargePointId: Long? = null,
    @Json(name = "PaymentProviderType") val paymentProviderType: Int,
    @Json(name = "PurchaseTypeId") val purchaseTypeId: Int,
    @Json(name = "IsMobileSdk") val isNative: Boolean = true,
    @Json(name = "InvoiceId") val invoiceId: Long? = null
)
