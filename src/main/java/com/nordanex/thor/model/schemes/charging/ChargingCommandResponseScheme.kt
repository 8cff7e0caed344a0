/*
 * Holds the reply to a charging command; only ErrorDescription may be null or absent in the JSON.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingCommandResponseScheme(
  @Json(name = "ChargingAuthorizationId") val chargingAuthorizationId: Long,
  @Json(name = "ResultCode") val resultCode: Int,
  @Json(name = "ErrorDescription") val errorDescription: String?
)
