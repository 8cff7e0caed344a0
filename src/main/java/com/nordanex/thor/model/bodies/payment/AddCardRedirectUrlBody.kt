/*
 * Request body pairing a payment provider type with an IsMobileSDK flag that defaults to true.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardRedirectUrlBody(
   @Json(name = "IsMobileSDK")
   val isMobileSDK: Boolean = true,
   @Json(name = "PaymentProviderType")
   val paymentProviderType: Int
)
