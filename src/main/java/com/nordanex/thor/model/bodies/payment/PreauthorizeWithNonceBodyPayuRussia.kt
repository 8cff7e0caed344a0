/*
 * Models the JSON body of a nonce-based payment preauthorization; Moshi reads and writes it
 * through a generated adapter, mapping each property to the capitalized key in its @Json
 * annotation.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PayInNonce, Description, PaymentProviderType and Currency must be present when reading; the last
 * four properties take their defaults when absent.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceBodyPayuRussia(
    @Json(name = "ConnectorId") val connectorId: Long?,  // Nullable
    @Json(name = "ChargePointId") val chargePointId: Long?,  // Nullable
    @Json(name = "PayInNonce") val payInNonce: String,
    @Json(name = "Description") val description: String,
    @Json(name = "PaymentProviderType") val paymentProviderType: Long,
    @Json(name = "PayInMethodId") val payInMethodId: Int?,  // Nullable
    @Json(name = "PurchaseTypeId") val purchaseType: Int?,  // Nullable
    @Json(name = "Currency") val currency: String,
    @Json(name = "IsReservation") val isReservation: Boolean = false,
    @Json(name = "ProviderCardId") val providerCardId: String? = null,
    @Json(name = "MaskedCardNumber") val maskedCardNumber: String? = null,
    @Json(name = "Amount") val amount: Double? = null
)
