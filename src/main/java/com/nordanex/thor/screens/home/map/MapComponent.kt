/*
 * Dagger subcomponent for MapController. MapPresenter is bound twice: into the
 * Set<ScreenLifecycleTask> multibinding and as the location row listener. Two screen-scoped
 * RecyclerDataSources are provided under different names, one with the map type renderer and one
 * with the location renderer. The names must match the @Named fields in MapController.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * One injector per MapController instance; MapPresenter starts with the screen and opens the
 * locations of a cluster's list; the map type list.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, MapModule::class])
interface MapComponent : ScreenComponent<MapController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MapController>()
}

@Module
abstract class MapModule {

    @Binds @IntoSet
    abstract fun presenter(presenter: MapPresenter): ScreenLifecycleTask

    /**
     * Rows shown for a tapped cluster report their clicks to MapPresenter through this binding.
     */
    @Binds
    abstract fun listener(presenter: MapPresenter): LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener

    companion object {

        /**
         * Used only for the map type dialog's rows.
         */
        @Provides
        @ScreenScope
        @Named("MapTypeDataSource")
        @JvmStatic
        fun mapTypeDataSource(renderer: MapTypeRenderer) = RecyclerDataSource(mapOf("MapTypeRecyclerItem" to renderer))

        /**
         * Used only for the rows of a tapped cluster's dialog.
         */
        @Provides
        @ScreenScope
        @Named("MapLocationDataSource")
        @JvmStatic
        fun mapLocationDataSource(renderer: LocationRecyclerItemRenderer) = RecyclerDataSource(mapOf("LocationRecyclerItem" to renderer))
    }
}
