package com.nordanex.thor.screens.pricing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The connector whose tariffs the pricing screen breaks down.
 */
@Parcelize
data class TariffBreakdownRequirements(val connectorId: Long, val chargePointId: Long, val locationId: String) : Parcelable
