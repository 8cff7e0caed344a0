package com.nordanex.thor.util

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds back a destructive action for the undo window; undo() drops every action still waiting.
 */
@Singleton
class GlobalUndoHandler @Inject constructor() {

    companion object {
        const val UNDO_WINDOW_SECONDS = 3L
    }

    private val undoRelay = PublishRelay.create<Unit>()

    fun <T> addToQueue(action: Single<T>): Observable<T> =
        Observable.timer(UNDO_WINDOW_SECONDS, TimeUnit.SECONDS)
            .takeUntil(undoRelay)
            .flatMapSingle { action }

    fun undo() = undoRelay.accept(Unit)
}
