/*
 * Moshi-readable form of one switchable user as the server sends it, with capitalized JSON keys
 * bound to Kotlin properties and converted to the app model.
 */
package com.nordanex.thor.model.schemes.auth.porsche

import com.nordanex.thor.model.user.SwitchUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersToSwitchResponseScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Blocked")
    val blocked: Boolean,
    @Json(name = "Email")
    val email: String?,
    @Json(name = "ExternalCode")
    val externalCode: String?,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "LastName")
    val lastName: String
) {
    /**
     * Passes the six values positionally, so SwitchUser's constructor order must match this one.
     */
    fun toModel() = SwitchUser(
        id, blocked, email, externalCode, firstName, lastName
    )
}
