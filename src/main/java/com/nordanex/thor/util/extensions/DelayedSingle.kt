package com.nordanex.thor.util.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Runs the action on the main thread once the delay has passed.
 */
fun delayedSingle(delay: Long, unit: TimeUnit = TimeUnit.SECONDS, action: () -> Unit): Disposable =
    Single.timer(delay, unit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ action() }, { it.printStackTrace() })
