package com.nordanex.thor.util

import io.reactivex.Single

/**
 * A paged list kept in memory that screens edit locally; the listener hears of every change.
 */
interface CrudRepository<E> {
    fun setUpdateListener(listener: RepositoryUpdateListener?)

    fun notifyUpdate()

    fun get(pageSize: Int, page: Int): Single<List<E>>

    fun updateItem(e: E)

    fun removeItem(e: E)

    fun removeItem(id: Long)

    fun undoRemove(): Boolean

    fun clean()
}
