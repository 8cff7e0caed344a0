/*
 * Holds two screen flags as relays that replay their latest value to each new subscriber: loading
 * starts true and empty starts false, and the Consumer getters let producers push updates.
 */
package com.nordanex.thor.screens.support.tickets

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class TicketsViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(true)
    private val emptyRelay = BehaviorRelay.createDefault(false)

    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun empty(): Observable<Boolean> = emptyRelay

    fun emptyUpdated(): Consumer<Boolean> = emptyRelay
}
