/*
 * Holds a federation system id plus a key string and a first name, last name and email, mapped to
 * capitalized JSON names such as "Key" and "Email".
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkFederationSystemBody(
    @Json(name = "InstanceFederationSystemId") val instanceFederationSystemId: Long,
    @Json(name = "Key") val keycloak: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "Email") val email: String
)
