/*
 * Holds the start charging screen's state, error message and location offer in three replaying
 * relays. Writers get each relay as a Consumer and readers get it as an Observable, so a
 * subscriber that arrives late still gets the latest value.
 */
package com.nordanex.thor.screens.charging.start

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * WAITING until the backend answers the start command, then STARTED or FAILED (with its
 * message). The location's offer while it shows.
 */
@ScreenScope
class StartChargingViewModel @Inject constructor() {

    enum class State { WAITING, STARTED, FAILED }

    /**
     * Each relay starts with a default value, so a new subscriber gets one at once instead of
     * waiting for the first update.
     */
    private val stateRelay = BehaviorRelay.createDefault(State.WAITING)
    private val errorRelay = BehaviorRelay.createDefault("")
    private val poiOfferRelay = BehaviorRelay.createDefault<Optional<PoiOffer>>(None)

    fun stateUpdated(): Consumer<State> = stateRelay

    fun state(): Observable<State> = stateRelay

    fun errorUpdated(): Consumer<String> = errorRelay

    fun error(): Observable<String> = errorRelay

    fun poiOfferUpdated(): Consumer<Optional<PoiOffer>> = poiOfferRelay

    fun poiOffer(): Observable<Optional<PoiOffer>> = poiOfferRelay
}
