/*
 * Moshi model with a required Int ResultCode, a nullable ErrorDescription, and a RateAppNow flag
 * that defaults to false when absent.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingStopResponseScheme(
    @Json(name = "ErrorDescription")
    val errorDescription: String?,
    @Json(name = "ResultCode")
    val resultCode: Int,
    @Json(name = "RateAppNow")
    val rateAppNow: Boolean = false
)
