package com.nordanex.thor.model.vehicles

import android.os.Parcelable
import com.nordanex.thor.model.enums.ChargerType
import kotlinx.parcelize.Parcelize

/**
 * The location a location screen opens with.
 */
@Parcelize
data class LocationChargerProperties(
    val locationId: Long,
    val locationName: String,
    val chargerType: ChargerType
) : Parcelable
