package com.nordanex.thor.screens.charging.start

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * WAITING until the backend answers the start command, then STARTED or FAILED (with its
 * message).
 */
@ScreenScope
class StartChargingViewModel @Inject constructor() {

    enum class State { WAITING, STARTED, FAILED }

    private val stateRelay = BehaviorRelay.createDefault(State.WAITING)
    private val errorRelay = BehaviorRelay.createDefault("")

    fun stateUpdated(): Consumer<State> = stateRelay

    fun state(): Observable<State> = stateRelay

    fun errorUpdated(): Consumer<String> = errorRelay

    fun error(): Observable<String> = errorRelay
}
