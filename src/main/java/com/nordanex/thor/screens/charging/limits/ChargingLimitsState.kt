package com.nordanex.thor.screens.charging.limits

import org.threeten.bp.ZonedDateTime

/**
 * Which limits the instance offers (…En), which are chosen, and their values. willChargeSelected
 * is the time limit.
 */
data class ChargingLimitsState(
    val socEn: Boolean,
    val timeEn: Boolean,
    val energyEn: Boolean,
    val willChargeSelected: Boolean,
    val socSelected: Boolean,
    val energySelected: Boolean,
    val socLimit: Float?,
    val energyLimit: Float?,
    val timeLimit: ZonedDateTime
)
