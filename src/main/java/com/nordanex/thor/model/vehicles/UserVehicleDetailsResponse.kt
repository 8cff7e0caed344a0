/*
 * Models a vehicle entry that pairs an integer Id and a default flag with the details it holds
 * under "Version".
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVehicleDetailsResponse(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Version")
    val version: UserVehicleDetails,
    @Json(name = "IsDefaultVehicle")
    val isDefaultVehicle: Boolean
)
