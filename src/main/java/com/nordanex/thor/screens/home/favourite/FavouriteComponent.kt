/*
 * Dagger subcomponent for FavouriteController. FavouriteModule binds FavouritePresenter as the
 * LocationRecyclerItemRenderer listener and provides a RecyclerDataSource that maps the key
 * "LocationRecyclerItem" to that renderer.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per FavouriteController instance: the favourite rows and their click listener.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, FavouriteModule::class])
interface FavouriteComponent : ScreenComponent<FavouriteController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FavouriteController>()
}

@Module
abstract class FavouriteModule {

    @Binds
    abstract fun listener(presenter: FavouritePresenter): LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener

    companion object {

        /**
         * Screen-scoped, so the presenter and the controller get the same data source within one
         * FavouriteComponent.
         */
        @Provides
        @ScreenScope
        @JvmStatic
        fun dataSource(renderer: LocationRecyclerItemRenderer) = RecyclerDataSource(mapOf("LocationRecyclerItem" to renderer))
    }
}
