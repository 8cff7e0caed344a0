/*
 * Holds a token response read from snake_case JSON keys.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TokenScheme(
  @Json(name = "access_token") val accessToken: String,
  @Json(name = "token_type") val tokenType: String,
  @Json(name = "expires_in") val expiresIn: Long,
  @Json(name = "refresh_token") val refreshToken: String
) {

  /**
   * Expiry is counted from when toModel runs, not from when the response arrived: expiresIn 3600
   * at 10:00 gives 11:00.
   */
  fun toModel() = Token(
      accessToken,
      tokenType,
      ZonedDateTime.now().plusSeconds(expiresIn),
      refreshToken)
}
