/*
 * Holds home-screen state in BehaviorRelays, each exposed both as an Observable for readers and as
 * a Consumer for writers, so a new subscriber gets the latest value at once. The FAB updaters read
 * the current FabsStatus and emit a copy with only one field replaced, so the booking, charging
 * states and QR flag can each arrive from separate sources without erasing the others.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.views.ViewLabelFabStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class HomeViewModel @Inject constructor() {

    /**
     * Starts at false, so subscribers receive a value before any producer has emitted.
     */
    private val vehicleMissingRelay = BehaviorRelay.createDefault(false)
    fun showAddVehicleBanner(): Observable<Boolean> = vehicleMissingRelay
    fun showAddVehicleBannerUpdated(): Consumer<Boolean> = vehicleMissingRelay


    private val fabStatusRelay = BehaviorRelay.createDefault(FabsStatus(null, emptyList(), false))
    fun fabStatus(): Observable<FabsStatus> = fabStatusRelay

    fun fabBookingsUpdated(): Consumer<Booking> = Consumer {
        // The relay was created with a default, so value is already set and this assertion holds.
        val current = fabStatusRelay.value!!
        fabStatusRelay.accept(current.copy(booking = it))
    }
    fun fabChargignUpdated(): Consumer<List<ViewLabelFabStatus.ChargingState>> = Consumer {
        val current = fabStatusRelay.value!!
        fabStatusRelay.accept(current.copy(runningSessions = it))
    }
    fun fabQrEnabledUpdated(): Consumer<Boolean> = Consumer {
        val current = fabStatusRelay.value!!
        fabStatusRelay.accept(current.copy(qrScanEnabled = it))
    }
}
