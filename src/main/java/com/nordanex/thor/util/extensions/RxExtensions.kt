package com.nordanex.thor.util.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Reports true to progress when the Single is subscribed and false when it ends.
 */
fun <T> Single<T>.bindProgressVM(progress: Consumer<Boolean>): Single<T> =
    doOnSubscribe { progress.accept(true) }.doFinally { progress.accept(false) }

/**
 * Runs action on the main thread after the given seconds.
 */
fun delayedSingle(seconds: Long, action: () -> Unit): Disposable =
    Single.timer(seconds, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { _ -> action() }
