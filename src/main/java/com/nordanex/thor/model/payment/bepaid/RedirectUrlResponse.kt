/*
 * Holds the payment redirect details read from JSON and maps each capitalized JSON key to a Kotlin
 * property. Only payInMethodId and transactionId may be null or absent.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation makes Moshi use the adapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class RedirectUrlResponse(
    @Json(name = "Amount")
    val amount: Double,
    @Json(name = "BaseUrl")
    val baseUrl: String,
    @Json(name = "IsProduction")
    val isProduction: Boolean,
    @Json(name = "IsPurchase")
    val isPurchase: Boolean,
    @Json(name = "OrderId")
    val orderId: String,
    @Json(name = "PayInMethodId")
    val payInMethodId: Long?,
    @Json(name = "Secure3DEnabled")
    val secure3DEnabled: Boolean,
    @Json(name = "TrackingId")
    val trackingId: String,
    @Json(name = "TransactionId")
    val transactionId: String?
)
