/*
 * Holds charging display values; battery status shows only when a percentage is present and a
 * vehicle is added.
 */
package com.nordanex.thor.screens.charging.current_v3

data class ChargingState(
    val batteryPercentage: String?,
    val chargingPowerPercentage: Float,
    val chargingPower: String,
    val addedRange: String,
    val energyConsumed: String,
    val vehicleAdded: Boolean,
) {
    fun showBatteryStatus(): Boolean {
        return !batteryPercentage.isNullOrEmpty() && vehicleAdded
    }
}
