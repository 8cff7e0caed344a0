/*
 * Immutable snapshot of the locations screen: loading flag, results, search point, filter and
 * radius settings, and an error string resource.
 */
package com.nordanex.thor.screens.home

import androidx.annotation.StringRes
import com.nordanex.thor.model.Location

data class LocationsState(val loading: Boolean,
                          val locations: List<Location> = emptyList(),
                          val searchLocation: android.location.Location? = null,
                          val areFiltersApplied: Boolean,
                          val radius: Float,
                          @StringRes val errorRes: Int = -1) {
    /**
     * -1 is the no-error default; any real resource id counts as failure.
     */
    fun isSuccess() = errorRes == -1
}
