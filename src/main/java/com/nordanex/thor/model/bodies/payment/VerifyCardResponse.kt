/*
 * Card verification response holding a Data payload, a success flag, a message and a string status
 * code, each read from a PascalCase key.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCardResponse(
    @Json(name = "Data")
    val `data`: Data,
    @Json(name = "IsSuccess")
    val isSuccess: Boolean,
    @Json(name = "Message")
    val message: String,
    @Json(name = "StatusCode")
    val statusCode: String
)
