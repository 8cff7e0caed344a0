package com.nordanex.thor.ui.mappers

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.LocationStatus
import javax.inject.Inject

/**
 * Colours and translation keys of a location's status.
 */
class LocationConnectorStatusMapper @Inject constructor(private val context: Context) {

    @ColorInt
    fun getLocationListItemDescriptionColor(status: LocationStatus): Int =
            ContextCompat.getColor(context, colorRes(status))

    @ColorInt
    fun getLocationListItemAvailabilityColor(status: LocationStatus): Int =
            ContextCompat.getColor(context, colorRes(status))

    @StringRes
    fun getStatusTranslationKey(status: LocationStatus): Int = when (status) {
        LocationStatus.AVAILABLE -> R.string.location_status_available_pS
        LocationStatus.OCCUPIED -> R.string.location_status_occupied
        LocationStatus.FAULTY -> R.string.location_status_faulty
        LocationStatus.NO_COMMUNICATION -> R.string.location_status_no_communication
        LocationStatus.OUT_OF_WORKING_TIME -> R.string.location_status_out_of_working_time
    }

    fun showAbailableEvses(status: LocationStatus): Boolean = status == LocationStatus.AVAILABLE

    private fun colorRes(status: LocationStatus): Int = when (status) {
        LocationStatus.AVAILABLE -> R.color.status_available
        LocationStatus.OCCUPIED -> R.color.status_occupied
        LocationStatus.FAULTY -> R.color.status_faulty
        else -> R.color.status_offline
    }
}
