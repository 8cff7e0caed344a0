/*
 * Holds one singleton relay that starts at false and replays its latest value to each new
 * subscriber. requestLocationsUpdate hands out an Action that pushes true into that relay when
 * run.
 */
package com.nordanex.thor.screens.home

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Global "bus" of user generated events on Locations data sources.
 */
@Singleton
class LocationsUserInputBus @Inject constructor() {

    private val locationsRefreshRequestRelay = BehaviorRelay.createDefault(false)

    fun locationsRefreshObservable(): Observable<Boolean> = locationsRefreshRequestRelay

    /**
     * The Action does nothing until run, and every run emits true again, so subscribers see each
     * request.
     */
    fun requestLocationsUpdate(): Action = Action { locationsRefreshRequestRelay.accept(true) }
}
