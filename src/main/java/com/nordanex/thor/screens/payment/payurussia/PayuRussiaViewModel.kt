/*
 * Keeps the latest PayuRussiaData, with the presenter writing through the Consumer side and the
 * screen reading through the Observable side.
 */
package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PayuRussiaViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * A BehaviorRelay replays its most recent value to each new subscriber.
     */
    private val dataObjectRelay = BehaviorRelay.create<PayuRussiaData>()
    fun dataObject(): Observable<PayuRussiaData> = dataObjectRelay
    fun dataObjectUpdated(): Consumer<PayuRussiaData> = dataObjectRelay
}
