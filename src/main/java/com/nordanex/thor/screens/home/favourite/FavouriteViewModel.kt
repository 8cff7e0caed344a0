/*
 * Two BehaviorRelays, each exposed as an Observable to read and a Consumer to write. The error
 * relay is seeded with -1 and the loading relay with false, so a new subscriber gets a value at
 * once.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class FavouriteViewModel @Inject constructor() {

    /**
     * -1 while the favourites load fine, else the string resource of the error.
     */
    private val errorRelay = BehaviorRelay.createDefault(-1)
    fun error(): Observable<Int> = errorRelay
    fun errorUpdated(): Consumer<Int> = errorRelay

    /**
     * FavouritePresenter writes this flag around each refresh request.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)
    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
}
