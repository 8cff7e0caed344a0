/*
 * Keeps one value in memory for validSeconds and calls refreshFunc when it is missing, too old or
 * bypassed. A false from validObservable drops the stored value.
 */
package com.nordanex.thor.data.user

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SessionCacheService<T>(
    private val validSeconds: Int,
    private val refreshFunc: () -> Single<T>,
    validObservable: Observable<Boolean>) {

    private var cache: T? = null
    private var cacheRefreshTime: Long = 0

    init {
        // Errors on the validity stream count as false, so they also clear the cache.
        validObservable.observeOn(Schedulers.io()).onErrorReturnItem(false).subscribe { if (!it) cache = null }
    }

    fun getValue(ignoreCache: Boolean): Single<T> {
        // refreshFunc's Single is subscribed to only when getCache completes empty; with
        // validSeconds 60, a value stored 30 s ago is returned without refreshing.
        return Maybe.concat(
            getCache(ignoreCache),
            refreshFunc()
                .doOnSuccess {
                    cache = it
                    cacheRefreshTime = System.currentTimeMillis()
                }
                .doOnError { it.printStackTrace() }
                .toMaybe()
        ).firstOrError()
    }

    private fun getCache(ignoreCache: Boolean): Maybe<T> = Maybe.create {
        if (!ignoreCache && cache != null && System.currentTimeMillis() - cacheRefreshTime < validSeconds * 1000)
            it.onSuccess(cache!!)
        else
            it.onComplete()
    }
}
