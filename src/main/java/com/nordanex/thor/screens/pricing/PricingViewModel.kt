/*
 * Holds the pricing screen's state in a BehaviorRelay that the presenter writes and the controller
 * reads.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PricingViewModel @Inject constructor() {

    /**
     * Starts in the loading state. The relay replays its latest state, so a view bound later still
     * sees the result.
     */
    private val stateRelay = BehaviorRelay.createDefault(PricingState(true))

    fun state(): Observable<PricingState> = stateRelay

    fun stateUpdated(): Consumer<PricingState> = stateRelay

    /**
     * error is a string resource, -1 for none.
     */
    data class PricingState(val loading: Boolean, val error: Int = -1)
}
