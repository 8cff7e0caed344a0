/*
 * Moshi model with a single optional Long Id, read from the key "Id".
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingPlatform(
    @Json(name = "Id")
    val id: Long?
)
