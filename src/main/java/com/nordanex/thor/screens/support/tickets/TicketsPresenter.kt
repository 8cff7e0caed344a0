/*
 * Builds a new PagedList from TicketDataSourceFactory on every load, after cleaning the shared
 * tickets repository, and hands it to the list's data source. Pages are fetched on the IO executor
 * and announced on the main thread. The boundary callback ends the loading state and reports
 * whether the list is empty. Clicking a ticket opens its details by id.
 */
package com.nordanex.thor.screens.support.tickets

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.PagedList
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.support.TicketDataSourceFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import javax.inject.Inject

/**
 * Loads the user's tickets page by page into the list, from the first page again on each load.
 */
@ScreenScope
class TicketsPresenter @Inject constructor(
    private val dataSourceFactory: TicketDataSourceFactory,
    private val ticketsRepository: CrudRepository<RecyclerItem>,
    private val dataSource: RecyclerPagedDataSource,
    private val viewModel: TicketsViewModel,
    private val screenNavigator: ScreenNavigator
) {

    fun load() {
        viewModel.loadingUpdated().accept(true)
        // The repository is cleaned before the new list is built.
        ticketsRepository.clean()
        val tickets = PagedList.Builder(dataSourceFactory.create(), PAGE_SIZE)
            .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
            .setBoundaryCallback(object : PagedList.BoundaryCallback<RecyclerItem>() {
                // Zero items means the list is empty, while an item arriving at the front means it
                // is not. Either callback ends the loading state.
                override fun onZeroItemsLoaded() = loaded(true)

                override fun onItemAtFrontLoaded(itemAtFront: RecyclerItem) = loaded(false)
            })
            .build()
        // The list is handed over before its first page loads, so loading stays true until a
        // boundary callback fires.
        dataSource.setData(tickets)
    }

    private fun loaded(isEmpty: Boolean) {
        viewModel.emptyUpdated().accept(isEmpty)
        viewModel.loadingUpdated().accept(false)
    }

    fun onTicketClicked(ticket: Ticket) {
        screenNavigator.goToSupportTicketDetails(ticket.id)
    }

    companion object {
        /**
         * Items per page. With the Paging default initial hint of three pages, the first load asks
         * for 60 items and each later load asks for 20.
         */
        const val PAGE_SIZE = 20
    }
}
