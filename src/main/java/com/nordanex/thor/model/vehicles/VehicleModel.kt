package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class that represents a vehicle model
 *
 * @param[id] Identifier
 * @param[title] Title
 */
@JsonClass(generateAdapter = true)
data class VehicleModel (
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String?
)
