/*
 * Implements LoadingViewModel with one BehaviorRelay that starts at true and serves as both the
 * observed stream and the Consumer that updates it.
 */
package com.nordanex.thor.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

open class LoadingViewModelImpl: LoadingViewModel {
    private val loadingRelay = BehaviorRelay.createDefault<Boolean>(true)

    override fun loading(): Observable<Boolean> = loadingRelay

    override fun loadingUpdated(): Consumer<Boolean> = loadingRelay
}
