/*
 * Moshi model pairing an optional Int Id with an optional nested RoamingPlatform, read from the
 * capitalised JSON keys.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingActorScheme(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "RoamingPlatform")
    val roamingPlatform: RoamingPlatform?
)
