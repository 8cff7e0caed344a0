/*
 * Holds a charging session's cost summary: energy used, hours charged, billing status, an optional
 * total and per-transaction cost entries.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme

data class ChargingSessionCost(
	val energyConsumption: Float,
	val timeChargingInHours: Float,
	val billingStatus: BillingStatusEnum,
	val total: Double?,
	val costs: List<ChargingSessionCostScheme.TransactionsCost>
)
