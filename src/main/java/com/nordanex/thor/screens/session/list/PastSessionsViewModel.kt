/*
 * Relays between the past sessions presenter, renderer and controller. The error flag is a
 * BehaviorRelay and replays its last value. Session clicks go through a PublishRelay, so a
 * resubscribing controller does not reopen details for an old click.
 */
package com.nordanex.thor.screens.session.list

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PastSessionsViewModel @Inject constructor() {

    /**
     * Starts at false, so the error text stays hidden until a page fails.
     */
    private val errorRelay = BehaviorRelay.createDefault(false)
    /**
     * Has no replay, so an id reaches only the subscribers present when it is accepted.
     */
    private val detailsRelay = PublishRelay.create<Long>()

    fun error(): Observable<Boolean> = errorRelay

    fun errorUpdated(): Consumer<Boolean> = errorRelay

    /**
     * The id of the session whose details are to open.
     */
    fun details(): Observable<Long> = detailsRelay

    fun detailsUpdated(): Consumer<Long> = detailsRelay
}
