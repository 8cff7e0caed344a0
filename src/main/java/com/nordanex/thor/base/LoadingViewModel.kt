/*
 * Exposes a loading flag as a stream, plus the consumer that updates it.
 */
package com.nordanex.thor.base

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface LoadingViewModel {
    fun loading(): Observable<Boolean>

    fun loadingUpdated(): Consumer<Boolean>
}
