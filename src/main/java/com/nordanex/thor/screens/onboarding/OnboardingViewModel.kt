/*
 * Holds onboarding state in two BehaviorRelays, which replay their latest value to new observers:
 * callers push values in through the Consumer and Action handed out, and read them back through
 * loading() and error(). The error stream carries a string resource id, or -1 whenever
 * guidesUpdated runs.
 */
package com.nordanex.thor.screens.onboarding

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class OnboardingViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.create<Boolean>()
    private val errorRelay = BehaviorRelay.create<Int>()

    fun loading(): Observable<Boolean> = loadingRelay
    fun error(): Observable<Int> = errorRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun guidesUpdated(): Action = Action { errorRelay.accept(-1) }

    fun onError(): Consumer<Throwable> = Consumer {
        Timber.e(it, "Error loading guides")
        errorRelay.accept(R.string.api_error_guides)
    }
}
