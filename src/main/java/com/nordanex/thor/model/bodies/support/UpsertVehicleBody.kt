/*
 * JSON body that pairs a vehicle Id with its UserVehicleDetails version and a default flag.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Callers that omit isDefault send false.
 */
@JsonClass(generateAdapter = true)
data class UpsertVehicleBody(
    @Json(name = "Id") val vehicleId: Long,
    @Json(name = "Version") val version: UserVehicleDetails,
    @Json(name = "IsDefaultVehicle") val isDefault: Boolean = false
)
