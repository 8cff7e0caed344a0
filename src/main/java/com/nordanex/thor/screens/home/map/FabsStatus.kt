/*
 * Immutable snapshot of an optional booking, a list of charging states and a QR-scan flag.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.views.ViewLabelFabStatus

data class FabsStatus(val booking: Booking?, val runningSessions: List<ViewLabelFabStatus.ChargingState>, val qrScanEnabled: Boolean)
