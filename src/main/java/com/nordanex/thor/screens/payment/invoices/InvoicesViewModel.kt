package com.nordanex.thor.screens.payment.invoices

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class InvoicesViewModel @Inject constructor() {

    private val errorRelay = BehaviorRelay.createDefault(false)

    fun error(): Observable<Boolean> = errorRelay

    fun errorUpdated(): Consumer<Boolean> = errorRelay

    /**
     * Invoices paid on this screen; their rows show them paid when they are bound again.
     */
    val paidInvoices = mutableSetOf<Int>()
}
