/*
 * Holds a vehicle brand with its models, read from JSON keys Id, Title and VehicleModels, and
 * exposes the brand id and a fixed render key as a RecyclerItem.
 */
package com.nordanex.thor.model.vehicles

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleBrand(
        @Json(name = "Id") internal val id: Long,
        @Json(name = "Title") val title: String,
        @Json(name = "VehicleModels") val vehicleModels: List<VehicleModel>
)  : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey(): String = "VehicleBrand"
}
