/*
 * Rebuilds the paged list on each load, using a page size taken from Settings. Pages are fetched
 * on the IO executor and changes are reported on the main thread. A click on a row publishes only
 * the session's id to the view model, and PastSessionsController turns that id into navigation.
 */
package com.nordanex.thor.screens.session.list

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.PagedList
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.settings.Settings
import javax.inject.Inject

/**
 * Loads the past sessions page by page into the list, from the first page again on each load.
 */
@ScreenScope
class PastSessionsPresenter @Inject constructor(
    private val settings: Settings,
    screenNavigator: ScreenNavigator,
    @ForScreen disposableManager: DisposableManager,
    private val dataSourceFactory: PastSessionsDataSourceFactory,
    private val viewModel: PastSessionsViewModel,
    private val dataSource: RecyclerPagedDataSource,
    database: AppDatabase,
    private val sessionsRepository: CrudRepository<RecyclerItem>
) {

    fun load() {
        // Hides any error from an earlier load before the new one starts.
        viewModel.errorUpdated().accept(false)
        // Clears the screen-scoped repository that the data source factory also pages from, before
        // the new list is built on top of it.
        sessionsRepository.clean()
        // The PagedList replaces the data source's previous list. For example, itemsPerPage 20
        // requests pages of 20 rows from the factory's data source.
        dataSource.setData(
            PagedList.Builder(dataSourceFactory.create(), settings.itemsPerPage)
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build()
        )
    }

    /**
     * Only the id is passed on; the details screen loads everything else itself.
     */
    fun onPastSessionClicked(session: PastSession) {
        viewModel.detailsUpdated().accept(session.id)
    }
}
