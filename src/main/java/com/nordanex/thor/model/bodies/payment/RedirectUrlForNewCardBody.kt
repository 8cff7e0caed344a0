/*
 * Describes the JSON body requesting a redirect URL for a new card, where IsMobileSDK defaults to
 * true and PaymentProviderType is required.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectUrlForNewCardBody(
    @Json(name = "IsMobileSDK") val isMobileSDK: Boolean = true,
    @Json(name = "PaymentProviderType") val paymentProviderType: Int,
)
