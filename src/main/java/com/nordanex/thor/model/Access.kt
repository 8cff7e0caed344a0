package com.nordanex.thor.model

import android.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A point on the map; either coordinate may be missing.
 */
@JsonClass(generateAdapter = true)
data class Access(
    @Json(name = "Lat") val lat: Double?,
    @Json(name = "Lng") val lng: Double?
) {

    fun toAndroidLocation(): Location? {
        if (lat == null || lng == null) return null
        return Location("").also {
            it.latitude = lat
            it.longitude = lng
        }
    }
}
