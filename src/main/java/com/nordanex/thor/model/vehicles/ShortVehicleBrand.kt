/*
 * Id and title of a vehicle brand, both required in its JSON.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortVehicleBrand(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String
)
