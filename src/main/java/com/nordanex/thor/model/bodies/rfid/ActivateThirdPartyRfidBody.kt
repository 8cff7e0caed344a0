/*
 * Request body of three required strings, card number, issuer title and evseCode, mapped to
 * capitalized JSON keys.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateThirdPartyRfidBody(
        @Json(name = "CardNumber") val cardNumber: String,
        @Json(name = "IssuerTitle") val issuerTitle: String,
        @Json(name = "EvseCode") val evseCode: String
)
