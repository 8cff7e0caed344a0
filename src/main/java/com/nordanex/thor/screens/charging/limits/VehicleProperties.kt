package com.nordanex.thor.screens.charging.limits

/**
 * The default vehicle's range (km) and battery capacity (kWh), or defaults when hasVehicle is
 * false.
 */
data class VehicleProperties(val hasVehicle: Boolean, val range: Int, val capacity: Float)
