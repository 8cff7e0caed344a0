package com.nordanex.thor.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.paging.DataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.lifecycle.DisposableManager

/**
 * Pages a repository's items, with the given picture and text when there are none; a change in
 * the repository invalidates the source, and the next create() makes a new one.
 */
open class EmptyListDataSourceFactory(
    private val disposableManager: DisposableManager,
    private val repository: CrudRepository<RecyclerItem>,
    @DrawableRes private val emptyImage: Int,
    @StringRes private val emptyText: Int
) : DataSource.Factory<Long, RecyclerItem>() {
    private var source: CrudPagedRecyclerDataSourceWithEmptyListMessage? = null

    init {
        repository.setUpdateListener(object : RepositoryUpdateListener {
            override fun onRepositoryUpdated() {
                source?.invalidate()
            }
        })
    }

    override fun create(): DataSource<Long, RecyclerItem> {
        // An invalidated source can't load again; the list needs a new one.
        if (source?.isInvalid != false) {
            source = CrudPagedRecyclerDataSourceWithEmptyListMessage(disposableManager, repository, emptyImage, emptyText)
        }
        return source!!
    }
}
