/*
 * Holds the map's selected location and map type in two relays shared across the activity, each
 * readable as an Observable and writable as a Consumer.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.model.Location
import com.google.android.gms.maps.GoogleMap
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * The map's chosen location (none until a pin is tapped) and its map type.
 */
@ActivityScope
class MapViewModel @Inject constructor() {

    /**
     * With no default, subscribers get nothing until the first selection and then the latest one.
     */
    private val selectedLocationRelay = BehaviorRelay.create<Location>()
    private val mapTypeRelay = BehaviorRelay.createDefault(GoogleMap.MAP_TYPE_NORMAL)

    fun selectedLocation(): Observable<Location> = selectedLocationRelay

    fun locationSelected(): Consumer<Location> = selectedLocationRelay

    fun mapType(): Observable<Int> = mapTypeRelay

    fun mapTypeSelected(): Consumer<Int> = mapTypeRelay
}
