/*
 * Holds one set of charging measurements read from JSON keys like StateOfCharge. Every value is a
 * nullable Float, so any of them may be absent.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingMeasurementsScheme(
	@Json(name = "ActiveEnergyConsumed")
	val activeEnergyConsumed: Float?,
	@Json(name = "ActiveEnergyProduced")
	val activeEnergyProduced: Float?,
	@Json(name = "StateOfCharge")
	val stateOfCharge: Float?,
	@Json(name = "Power")
	val power: Float?,
)
