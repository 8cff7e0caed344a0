package com.nordanex.thor.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The federation account a login failed for, sent as the error message when it is not linked yet.
 */
@JsonClass(generateAdapter = true)
data class KeycloakResponse(
    @Json(name = "Key") val key: String?,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "LastName") val lastName: String?,
    @Json(name = "Email") val email: String?
)
