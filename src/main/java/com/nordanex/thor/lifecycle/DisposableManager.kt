/*
 * Collects Rx subscriptions in one container so they can be disposed of together.
 */
package com.nordanex.thor.lifecycle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableManager {

    val compositeDisposable = CompositeDisposable()

    fun add(vararg disposables: Disposable) {
        compositeDisposable.addAll(*disposables)
    }

    operator fun plusAssign(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun dispose() {
        // clear() disposes of the held subscriptions but keeps the container open for later
        // additions.
        compositeDisposable.clear()
    }

}
