/*
 * Holds the state of the past-session details screen in BehaviorRelays, so a view that subscribes
 * late still gets the latest details and error flag. It also formats prices for that screen.
 */
package com.nordanex.thor.screens.session.details

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.sessions.PastSessionDetails
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PastSessionDetailsViewModel @Inject constructor(private val priceFormatter: CurrencyFormatter) : LoadingViewModelImpl() {

    /**
     * Has no initial value, so currentDetails() returns null until the presenter delivers the
     * first result.
     */
    private val detailsRelay = BehaviorRelay.create<PastSessionDetails>()
    /**
     * Starts at false, so no error shows before a load has failed.
     */
    private val errorRelay = BehaviorRelay.createDefault(false)

    fun details(): Observable<PastSessionDetails> = detailsRelay

    fun detailsUpdated(): Consumer<PastSessionDetails> = detailsRelay

    fun currentDetails(): PastSessionDetails? = detailsRelay.value

    fun error(): Observable<Boolean> = errorRelay

    fun errorUpdated(): Consumer<Boolean> = errorRelay

    /**
     * Always formats with two fraction digits, the same call PastSessionRenderer makes for the
     * list's costs.
     */
    fun price(value: Double, currency: String) = priceFormatter.format(value, 2, currency, true)
}
