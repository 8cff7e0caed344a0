/*
 * Turns an error from the source Single into a successful emission of a failed result, and wraps
 * each value as successful.
 */
package com.nordanex.thor.model

import io.reactivex.Single

fun <T> Single<T>.toRxOperationResult(): Single<RxOperationResult<T>> =
    map { data ->
        RxOperationResult.fromData(data)
    }.onErrorResumeNext { error ->
        Single.just(RxOperationResult.fromError<T>(error))
    }
