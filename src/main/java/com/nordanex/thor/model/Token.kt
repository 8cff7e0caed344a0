/*
 * Holds an access token with its expiry and refresh token; toHeader prefixes "bearer ", and
 * isExpired turns true only once expiresOn is strictly past.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(
    generateAdapter = true
)
data class Token(
    val accessToken: String,
    val tokenType: String,
    val expiresOn: ZonedDateTime,
    val refreshToken: String
){
    fun toHeader() : String{
        return "bearer $accessToken"
    }

    fun isExpired() : Boolean{
        val now = ZonedDateTime.now()
        return expiresOn.isBefore(now)
    }
}
