package com.nordanex.thor.util

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Subscribes with both callbacks, delivered on the main thread, so a failure never goes unhandled.
 */
fun <T> subscribeSafe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    single.observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError)
