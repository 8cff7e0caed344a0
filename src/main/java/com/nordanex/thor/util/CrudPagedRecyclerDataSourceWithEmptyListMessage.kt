/*
 * Feeds a paged list from a CrudRepository, asking for page 1 on the initial load and a running
 * page counter on each later load, with every subscription handed to the DisposableManager. When
 * the first page comes back empty, a single EmptyListItem built from the given drawable and text
 * resources takes its place, so the list shows a message instead of nothing. Items are keyed by
 * their id.
 */
package com.nordanex.thor.util

import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.kokaba.poweradapter.item.RecyclerItem
import timber.log.Timber

class CrudPagedRecyclerDataSourceWithEmptyListMessage(
    private val disposableManager: DisposableManager,
    private val crudRepository: CrudRepository<RecyclerItem>,
    private val emptyListDrawableRes: Int,
    private val emptyListTextRes: Int
) : ItemKeyedDataSource<Long, RecyclerItem>() {

    /**
     * Page number that loadAfter requests next; each successful loadAfter advances it by one.
     */
    private var currentPage = 1

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<RecyclerItem>
    ) {
        disposableManager.add(
            crudRepository.get(params.requestedLoadSize, 1)
                .subscribe({
                    currentPage = 4
                    // An empty first page becomes a one-item list whose id 0L is also the key
                    // getKey reports for it.
                    if (it.isEmpty()) {
                        callback.onResult(
                            listOf(
                                EmptyListItem(
                                    0L,
                                    null,
                                    emptyListDrawableRes,
                                    emptyListTextRes
                                )
                            )
                        )
                    } else {
                        callback.onResult(it)
                    }
                }, { Timber.e(it) })
        )
    }

    /**
     * params.key is not used: the page comes only from currentPage, so appended pages follow the
     * order in which loads complete.
     */
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
        disposableManager.add(
            crudRepository.get(params.requestedLoadSize, currentPage)
                .subscribe({
                    currentPage++
                    callback.onResult(it)
                }, { Timber.e(it) })
        )
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<RecyclerItem>) {
    }

    override fun getKey(item: RecyclerItem): Long {
        return item.id
    }
}
