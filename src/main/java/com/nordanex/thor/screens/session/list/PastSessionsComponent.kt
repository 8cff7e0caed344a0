/*
 * Dagger wiring for the past sessions list screen. The component injects PastSessionsController.
 * The module provides the paged sessions repository and the RecyclerPagedDataSource that maps each
 * render key to its renderer. Both are screen-scoped, so the controller, presenter and data source
 * factory share one instance of each.
 */
package com.nordanex.thor.screens.session.list

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.DefaultCrudRepository
import com.nordanex.thor.views.generic_list_items.EmptyListItemRenderer
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PastSessionsModule::class])
interface PastSessionsComponent : ScreenComponent<PastSessionsController> {

    /**
     * Builds the subcomponent through AndroidInjector for the controller being injected.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PastSessionsController>()
}

/**
 * The repository's loader fetches one page by size and index, turns it into recycler items, raises
 * the view model's error flag on failure and delivers on the main thread.
 */
@Module
object PastSessionsModule {

    /**
     * A page that fails to load shows the error text.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun sessionsRepository(repository: DuskyPrivateRepository, viewModel: PastSessionsViewModel): CrudRepository<RecyclerItem> =
        DefaultCrudRepository { pageSize, page ->
            repository.getPastSessions(pageSize, page)
                .map { it.toRecyclerItem() }
                .doOnError { viewModel.errorUpdated().accept(true) }
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Items must report a render key of exactly "PastSession" or "EmptyListItem" to find their
     * renderer.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun dataSource(sessionRenderer: PastSessionRenderer, emptyRenderer: EmptyListItemRenderer) =
        RecyclerPagedDataSource(mapOf("PastSession" to sessionRenderer, "EmptyListItem" to emptyRenderer))
}
