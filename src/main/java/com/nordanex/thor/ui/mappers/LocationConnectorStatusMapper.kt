/*
 * Maps location and connector statuses to colour ints and string resource ids for display. Colours
 * are resolved through the injected context. Both location colour methods go through colorRes, so
 * a location's description and availability always get the same colour. The translation keys are
 * exhaustive when-expressions over the enums, so a new status needs a new branch there, while
 * colorRes falls back to the offline colour.
 */
package com.nordanex.thor.ui.mappers

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.LocationStatus
import javax.inject.Inject

/**
 * Colours and translation keys of a location's or a connector's status.
 */
class LocationConnectorStatusMapper @Inject constructor(private val context: Context) {

    @ColorInt
    fun getLocationListItemDescriptionColor(status: LocationStatus): Int =
            ContextCompat.getColor(context, colorRes(status))

    /**
     * Same colour as the description, since both use colorRes.
     */
    @ColorInt
    fun getLocationListItemAvailabilityColor(status: LocationStatus): Int =
            ContextCompat.getColor(context, colorRes(status))

    /**
     * No else branch: each LocationStatus must be listed, or this stops compiling.
     */
    @StringRes
    fun getStatusTranslationKey(status: LocationStatus): Int = when (status) {
        LocationStatus.AVAILABLE -> R.string.location_status_available_pS
        LocationStatus.OCCUPIED -> R.string.location_status_occupied
        LocationStatus.FAULTY -> R.string.location_status_faulty
        LocationStatus.NO_COMMUNICATION -> R.string.location_status_no_communication
        LocationStatus.OUT_OF_WORKING_TIME -> R.string.location_status_out_of_working_time
    }

    @StringRes
    fun getStatusTranslationKey(status: ConnectorStatus): Int = when (status) {
        ConnectorStatus.AVAILABLE -> R.string.connector_status_available
        ConnectorStatus.PREPARING -> R.string.connector_status_preparing
        ConnectorStatus.CHARGING -> R.string.connector_status_charging
        ConnectorStatus.RESERVED -> R.string.connector_status_reserved
        ConnectorStatus.PARKING_OCCUPIED -> R.string.connector_status_parking_occupied
        ConnectorStatus.FAULTED -> R.string.connector_status_faulted
        ConnectorStatus.UNAVAILABLE -> R.string.connector_status_unavailable
    }

    /**
     * Several statuses share a colour: AVAILABLE and PREPARING share one, and CHARGING, RESERVED
     * and PARKING_OCCUPIED share another.
     */
    @ColorInt
    fun getColor(status: ConnectorStatus): Int = ContextCompat.getColor(context, when (status) {
        ConnectorStatus.AVAILABLE, ConnectorStatus.PREPARING -> R.color.status_available
        ConnectorStatus.CHARGING, ConnectorStatus.RESERVED, ConnectorStatus.PARKING_OCCUPIED -> R.color.status_occupied
        ConnectorStatus.FAULTED -> R.color.status_faulty
        ConnectorStatus.UNAVAILABLE -> R.color.status_offline
    })

    /**
     * True only for AVAILABLE.
     */
    fun showAbailableEvses(status: LocationStatus): Boolean = status == LocationStatus.AVAILABLE

    /**
     * NO_COMMUNICATION, OUT_OF_WORKING_TIME and any status added later fall to status_offline.
     */
    private fun colorRes(status: LocationStatus): Int = when (status) {
        LocationStatus.AVAILABLE -> R.color.status_available
        LocationStatus.OCCUPIED -> R.color.status_occupied
        LocationStatus.FAULTY -> R.color.status_faulty
        else -> R.color.status_offline
    }
}
