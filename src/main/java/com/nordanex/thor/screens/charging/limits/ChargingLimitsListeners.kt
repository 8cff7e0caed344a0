package com.nordanex.thor.screens.charging.limits

import android.view.View

/**
 * What the limits layouts call when a limit is switched or the time is tapped.
 */
class ChargingLimitsListeners(
    val onEnergyLimitState: (Boolean) -> Unit,
    val onSocLimitState: (Boolean) -> Unit,
    val onTimeLimitState: (Boolean) -> Unit,
    val onTimePickerClick: (View) -> Unit
)
