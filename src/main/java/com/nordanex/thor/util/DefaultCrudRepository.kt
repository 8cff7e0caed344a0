/*
 * Caches pages fetched by loadFunction in one in-memory list and serves page 1 from that cache
 * once a load has started, so edits made through updateItem, removeItem and undoRemove appear when
 * the list reloads from the first page. Each edit builds a new list and then calls the registered
 * update listener. clean drops the cache and marks the repository unloaded so the next get fetches
 * again. Only the most recent removal can be undone.
 */
package com.nordanex.thor.util

import com.nordanex.thor.model.PaginatedContent
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Single
import timber.log.Timber

class DefaultCrudRepository<E : RecyclerItem>(
    private val loadFunction: (pageSize: Int, page: Int) -> Single<PaginatedContent<E>>
) : CrudRepository<E> {
    private var updateListener: RepositoryUpdateListener? = null

    private var initialized = false
    /**
     * Index and item of the latest removal; undoRemove consumes it, and each new removal
     * overwrites it.
     */
    private var lastRemovedItem: Pair<Int, E>? = null

    private var items: List<E> = emptyList()

    override fun setUpdateListener(listener: RepositoryUpdateListener?) {
        this.updateListener = listener
    }

    override fun notifyUpdate() {
        updateListener?.onRepositoryUpdated()
    }

    override fun get(pageSize: Int, page: Int): Single<List<E>> {
        // A cached page 1 returns every loaded item, not pageSize of them: after two pages of 20,
        // get(20, 1) yields 40 items.
        return if (page == 1 && initialized) {
            Single.just(items)
        } else {
            initialized = true
            // Skips loadFunction when too few items are cached: with pageSize 20 and 30 items,
            // page 3 needs 40 first, so an empty list comes back.
            if (items.size < (page - 1) * pageSize) {
                Single.just(emptyList())
            } else {
                loadFunction(pageSize, page)
                    .doOnSuccess { content ->
                        items = items.toMutableList().also { it.addAll(content.content) }
                    }.map { it.content }
            }
        }
    }

    override fun updateItem(e: E) {
        Timber.d("UPDATE ITEM")
        items = items.map {
            // Matches by id; with no match the list is unchanged but the listener is still
            // notified.
            if (e.id == it.id) e else it
        }
        notifyUpdate()
    }

    override fun removeItem(e: E) {
        Timber.d("REMOVE ITEM")
        items = items.toMutableList().also {
            // indexOf uses equals; with no match the list and lastRemovedItem stay as they were.
            val index = it.indexOf(e)
            if (index != -1) {
                lastRemovedItem = Pair(index, e)
                it.removeAt(index)
            }
        }
        notifyUpdate()
    }

    override fun removeItem(id: Long) {
        items = items.toMutableList().also {
            val index = it.indexOfFirst { item -> item.id == id }
            if (index != -1) {
                lastRemovedItem = Pair(index, items[index])
                it.removeAt(index)
            }
        }
        notifyUpdate()
    }


    override fun undoRemove(): Boolean {
        val previous = lastRemovedItem
        lastRemovedItem = null

        return previous?.let {
            items = items.toMutableList().also { list ->
                when {
                    // Reinserts at the old index when it still fits, otherwise appends: removed
                    // from index 5 with 3 items left, it lands at position 3.
                    items.size < it.first -> {
                        list.add(it.second)
                    }
                    else -> list.add(it.first, it.second)
                }
            }
            notifyUpdate()
            true
        } ?: kotlin.run {
            false
        }
    }

    /**
     * lastRemovedItem is kept, so undoRemove after clean puts that one item back into the empty
     * list.
     */
    override fun clean() {
        initialized = false
        items = emptyList()
        notifyUpdate()
    }
}
