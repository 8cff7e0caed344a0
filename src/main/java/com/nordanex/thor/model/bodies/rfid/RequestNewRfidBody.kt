/*
 * Single-field body whose Message defaults to a fixed request text when omitted.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestNewRfidBody(
        @Json(name = "Message")
        val cardNumber: String = "Send me RFID card")
