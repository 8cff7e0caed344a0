/*
 * Carries the session cost from the presenter to the controller.
 */
package com.nordanex.thor.screens.charging.stop

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.ChargingSessionCost
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class StopChargingViewModel @Inject constructor() {

    /**
     * No initial value: subscribers get nothing until the cost arrives, then the latest one, even
     * if they subscribe afterwards.
     */
    private val costRelay = BehaviorRelay.create<ChargingSessionCost>()

    fun costUpdated(): Consumer<ChargingSessionCost> = costRelay

    fun cost(): Observable<ChargingSessionCost> = costRelay
}
