/*
 * Holds a screen's loading and error state in two BehaviorRelays, so late subscribers get the
 * latest value immediately. Loading starts true. The error relay starts at -1, receives
 * errorString when onError runs and returns to -1 through dataLoaded.
 */
package com.nordanex.thor.base

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

open class BaseViewModel(private val errorString: Int) {
    private val loadingRelay = BehaviorRelay.createDefault<Boolean>(true)

    internal val errorRelay = BehaviorRelay.createDefault<Int>(-1)

    fun loading(): Observable<Boolean> {
        return loadingRelay
    }

    fun loadingUpdated(): Consumer<Boolean> {
        return loadingRelay
    }

    fun dataLoaded(): Action  {
        return Action {
            errorRelay.accept(-1)
        }
    }


    fun error() : Observable<Int>{
        return errorRelay
    }

    fun onError(): Consumer<Throwable> = Consumer { e ->
        Timber.e(e, "Error Loading - Loading Error View Model")
        errorRelay.accept(errorString)
    }



}
