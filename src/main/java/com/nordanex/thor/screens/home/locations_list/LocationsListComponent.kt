/*
 * Dagger subcomponent for LocationsListController. LocationsListModule binds
 * LocationsListPresenter as the LocationRecyclerItemRenderer listener and provides a
 * RecyclerDataSource that maps the key "LocationRecyclerItem" to that renderer.
 */
package com.nordanex.thor.screens.home.locations_list

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per LocationsListController instance: the list rows and their click listener.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, LocationsListModule::class])
interface LocationsListComponent : ScreenComponent<LocationsListController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LocationsListController>()
}

@Module
abstract class LocationsListModule {

    @Binds
    abstract fun listener(presenter: LocationsListPresenter): LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener

    companion object {

        /**
         * Screen-scoped, so the presenter and the controller of one LocationsListComponent share
         * the same data source.
         */
        @Provides
        @ScreenScope
        @JvmStatic
        fun dataSource(renderer: LocationRecyclerItemRenderer) = RecyclerDataSource(mapOf("LocationRecyclerItem" to renderer))
    }
}
