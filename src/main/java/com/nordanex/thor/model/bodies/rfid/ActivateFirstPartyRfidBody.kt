/*
 * Request body carrying a required card number and an optional ValidFrom time, keyed by
 * capitalized JSON names.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActivateFirstPartyRfidBody(
        @Json(name = "CardNumber") val cardNumber: String,
        @Json(name = "ValidFrom") val validFrom: ZonedDateTime?)
