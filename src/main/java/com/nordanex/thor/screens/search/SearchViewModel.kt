/*
 * Holds the place search's loading flag, false until the presenter starts a lookup, and replays it
 * to each new subscriber.
 */
package com.nordanex.thor.screens.search

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SearchViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(false)

    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
}
