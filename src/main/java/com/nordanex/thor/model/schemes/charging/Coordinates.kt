/*
 * Latitude and longitude read from Lat and Lng; each may be null or absent.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "Lat") val lat: Double?,
    @Json(name = "Lng") val lng: Double?
)
