/*
 * Request body with a Long payment provider type and a nonce string, under keys
 * PaymentProviderType and nonce.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePayInMethodBody(
        @Json(name = "PaymentProviderType")
        val paymentProviderType: Long,
        @Json(name = "nonce")
        val nonce: String)
