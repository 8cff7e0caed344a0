/*
 * A vehicle the user has saved, read from JSON: brand, model, range, battery, connectors and
 * charging limits. getMaxChargingPower turns these limits into one kW figure for a given charging
 * type.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.ChargingTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVehicleDetails(
    @Json(name = "Id") val id: Long,
    @Json(name = "VehicleBrand") val vehicleBrand: ShortVehicleBrand,
    @Json(name = "VehicleModel") val vehicleModel: VehicleModel,
    @Json(name = "MaximumRange") val maximumRange: Int,
    @Json(name = "BatteryCapacity") val batteryCapacity: Float,
    @Json(name = "ACconnectorType") val acConnectorType: IdWrappingObject?,
    @Json(name = "DCconnectorType") val dcConnectorType: IdWrappingObject?,
    @Json(name = "MinChargingCurrentAC") val minChargingCurrentAC: Float?,
    @Json(name = "MaxChargingCurrentAC") val maxChargingCurrentAC: Float?,
    @Json(name = "NumberOfPhases") val numberOfPhases: Int,
    @Json(name = "StandardsCompatibility") val standardsCompatibility: StandardsCompatibility,
    @Json(name = "MinChargingPowerDC") val minChargingPowerDC: Float?,
    @Json(name = "MaxChargingPowerDC") val maxChargingPowerDC: Float?,
    @Json(name = "VoltageDCCharging") val voltageDCCharging: Float?
) {

    /**
     * The most power, in kW, the vehicle takes on the given charging type Id. For AC it follows
     * from the current and the phases at 230 V.
     */
    fun getMaxChargingPower(chargingType: Int?): Float? = when (chargingType) {
        // For example, 16 A on 3 phases gives 16 * 3 * 230 / 1000 = 11.04 kW, worked out in Float.
        // A null current gives null.
        ChargingTypeEnum.AC.chargingType -> maxChargingCurrentAC?.let { it * numberOfPhases * 230 / 1000 }
        // DC power is returned as sent. A null chargingType, or any other value, falls through to
        // else and gives null.
        ChargingTypeEnum.DC.chargingType -> maxChargingPowerDC
        else -> null
    }
}
