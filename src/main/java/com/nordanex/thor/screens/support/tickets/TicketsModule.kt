/*
 * Provides two screen-scoped objects for the tickets list. The first is a CrudRepository whose
 * page loader fetches tickets for the current locale and turns them into list items. The second is
 * a paged data source that picks a renderer by item type name.
 */
package com.nordanex.thor.screens.support.tickets

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.DefaultCrudRepository
import com.nordanex.thor.views.generic_list_items.EmptyListItemRenderer
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers

@Module
object TicketsModule {

    /**
     * Pages arrive on the main thread, where the list and its adapter are told of them.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun ticketsRepository(duskyPrivateRepository: DuskyPrivateRepository, localisationService: LocalisationService): CrudRepository<RecyclerItem> =
        DefaultCrudRepository { pageSize, page ->
            duskyPrivateRepository.getSupportTickets(pageSize, page, localisationService.getCurrentLocaleString())
                .map { it.toRecyclerItem() }
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Three item types share the list: tickets, section titles and the empty-list placeholder,
     * each with its own renderer.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun dataSource(
        ticketRenderer: TicketRenderer,
        titleRenderer: ListItemTitleRenderer,
        emptyRenderer: EmptyListItemRenderer
    ) = RecyclerPagedDataSource(
        mapOf(
            "Ticket" to ticketRenderer,
            "ListItemTitle" to titleRenderer,
            "EmptyListItem" to emptyRenderer
        )
    )
}
