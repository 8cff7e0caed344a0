/*
 * The location of a past session, read from PascalCase keys: Id and Address are required,
 * FriendlyName is optional.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastSessionLocationScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "Address") val address: Address
)
