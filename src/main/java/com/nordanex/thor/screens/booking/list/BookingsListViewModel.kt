/*
 * Keeps the bookings-empty flag in one BehaviorRelay that starts at false. The presenter writes to
 * it as a Consumer, and the controller reads it and gets the latest value on subscribe.
 */
package com.nordanex.thor.screens.booking.list

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class BookingsListViewModel @Inject constructor() {

    private val emptyRelay = BehaviorRelay.createDefault(false)

    fun emptyUpdated(): Consumer<Boolean> = emptyRelay

    fun empty(): Observable<Boolean> = emptyRelay
}
