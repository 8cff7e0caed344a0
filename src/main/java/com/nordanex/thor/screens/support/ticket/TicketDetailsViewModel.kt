/*
 * Relays between TicketDetailsPresenter and its controller. Three BehaviorRelays hold loading
 * (true from the start), the error resource and the latest details, and replay them to new
 * subscribers. A PublishRelay carries one-shot message-sent events to current subscribers only.
 */
package com.nordanex.thor.screens.support.ticket

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.support.TicketDetails
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class TicketDetailsViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(true)
    /**
     * -1 while there is no error, else the string resource of the message.
     */
    private val errorRelay = BehaviorRelay.createDefault(-1)
    private val detailsRelay = BehaviorRelay.create<TicketDetails>()
    /**
     * PublishRelay does not replay, so a view bound after a send does not clear its input again.
     */
    private val messageSentRelay = PublishRelay.create<Any>()

    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun error(): Observable<Int> = errorRelay
    fun errorUpdated(): Consumer<Int> = errorRelay

    fun details(): Observable<TicketDetails> = detailsRelay
    fun detailsLoaded(): Consumer<TicketDetails> = detailsRelay

    fun messageSent(): Observable<Any> = messageSentRelay
    fun onMessageSent(): Consumer<Any> = messageSentRelay
}
