/*
 * Keeps the activity-wide locations state in a BehaviorRelay and exposes Consumers for Rx streams
 * to push results, errors, filter flags and radius changes into. Each Consumer reads the current
 * LocationsState, copies it with the changed fields and emits the copy, so subscribers to
 * locationsState always receive a complete state. The init block seeds a loading state, which
 * gives the value!! reads something to copy. Separate relays for user position, search position
 * and map bounds pass values through unchanged.
 */
package com.nordanex.thor.screens.home

import android.location.Location
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ActivityScope
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class LocationsViewModel @Inject constructor(settings: SettingsPreferences) {

    private val locationsRelay = BehaviorRelay.create<LocationsState>()
    /**
     * Has no initial value, so userLocation() subscribers get nothing until the first
     * userLocationUpdated call.
     */
    private val userPosition = BehaviorRelay.create<Location>()
    private val searchPosition = BehaviorRelay.create<LatLng>()
    /**
     * Starts at None, so bounds() subscribers immediately receive an empty Optional before any
     * bounds are set.
     */
    private val boundsRelay = BehaviorRelay.createDefault<Optional<LatLngBounds>>(None)

    init {
        locationsRelay.accept(LocationsState(loading = true,
                areFiltersApplied = false,
                radius = settings.searchRadius))
    }

    fun locationsState(): Observable<LocationsState> = locationsRelay

    fun processLocations(): Consumer<List<com.nordanex.thor.model.Location>> = Consumer {
        val currentState = locationsRelay.value!!
        // Ends loading and clears any earlier error. The other fields, including searchLocation,
        // carry over through copy.
        locationsRelay.accept(currentState.copy(loading = false,
                locations = it,
                errorRes = -1))
    }

    fun searchOnLocationStarted(): Consumer<Location> = Consumer {
        // Starts a new load at the given point; the previous locations and errorRes stay in the
        // state until processLocations or locationsError replaces them.
        val currentState = locationsRelay.value!!
        locationsRelay.accept(currentState.copy(loading = true,
                searchLocation = it))
    }

    fun userLocation(): Observable<Location> = userPosition

    fun userLocationUpdated(): Consumer<Location> = Consumer {
        userPosition.accept(it)
    }

    fun searchLocation(): Observable<LatLng> = searchPosition

    fun searchLocationUpdated(): Consumer<LatLng> = Consumer {
        searchPosition.accept(it)
    }

    fun filtersUpdated(): Consumer<Boolean> = Consumer {
        if (locationsRelay.hasValue()) {
            val currentState = locationsRelay.value!!
            locationsRelay.accept(currentState.copy(areFiltersApplied = it))
        }
    }

    fun radiusUpdated(): Consumer<Float> = Consumer {
        if (locationsRelay.hasValue()) {
            val currentState = locationsRelay.value!!
            locationsRelay.accept(currentState.copy(radius = it))
        }
    }

    fun locationsError(): Consumer<Throwable> = Consumer {
        Timber.e(it, "Error getting locations")

        // Only loading and errorRes change, so the last loaded locations list stays in the state
        // next to the error.
        val currentState = locationsRelay.value!!
        locationsRelay.accept(currentState.copy(loading = false,
                errorRes = R.string.get_locations_error))
    }

    fun bounds(): Observable<Optional<LatLngBounds>> = boundsRelay

    fun boundsUpdated(): Consumer<Optional<LatLngBounds>> = Consumer {
        boundsRelay.accept(it)
    }

    private fun getDistance(loc: Location): Float? = if (userPosition.hasValue())
        userPosition.value!!.distanceTo(loc)
    else null

}
