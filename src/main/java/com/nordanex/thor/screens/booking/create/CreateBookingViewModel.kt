/*
 * Two behavior relays shared within one screen. The presenter writes through the Consumer views
 * and the controller reads through the Observable views, and each new reader first gets the latest
 * time.
 */
package com.nordanex.thor.screens.booking.create

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@ScreenScope
class CreateBookingViewModel @Inject constructor() {

    private val fromRelay = BehaviorRelay.create<ZonedDateTime>()
    private val toRelay = BehaviorRelay.create<ZonedDateTime>()

    fun fromUpdated(): Consumer<ZonedDateTime> = fromRelay

    fun from(): Observable<ZonedDateTime> = fromRelay

    fun toUpdated(): Consumer<ZonedDateTime> = toRelay

    fun to(): Observable<ZonedDateTime> = toRelay
}
