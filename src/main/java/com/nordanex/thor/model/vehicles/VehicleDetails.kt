/*
 * A catalog vehicle as read from JSON: title, brand, model, model years, range, battery, and the
 * AC and DC charging limits. Its charging fields match those of UserVehicleDetails, with title,
 * YearFrom and YearTo added.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * YearFrom, range, battery, phases and standards are required. YearTo, both connector types and
 * every charging limit may be null.
 */
@JsonClass(generateAdapter = true)
data class VehicleDetails(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String,
    @Json(name = "VehicleBrand") val vehicleBrand: ShortVehicleBrand,
    @Json(name = "VehicleModel") val vehicleModel: VehicleModel,
    @Json(name = "YearFrom") val yearFrom: Int,
    @Json(name = "MaximumRange") val maximumRange: Int,
    @Json(name = "BatteryCapacity") val batteryCapacity: Float,
    @Json(name = "ACconnectorType") val acConnectorType: IdWrappingObject?,
    @Json(name = "MinChargingCurrentAC") val minChargingCurrentAC: Float?,
    @Json(name = "MaxChargingCurrentAC") val maxChargingCurrentAC: Float?,
    @Json(name = "NumberOfPhases") val numberOfPhases: Int,
    @Json(name = "StandardsCompatibility") val standardsCompatibility: StandardsCompatibility,
    @Json(name = "DCconnectorType") val dcConnectorType: IdWrappingObject?,
    @Json(name = "MinChargingPowerDC") val minChargingPowerDC: Float?,
    @Json(name = "MaxChargingPowerDC") val maxChargingPowerDC: Float?,
    @Json(name = "VoltageDCCharging") val voltageDCCharging: Float?,
    @Json(name = "YearTo") val yearTo: Int?
)
