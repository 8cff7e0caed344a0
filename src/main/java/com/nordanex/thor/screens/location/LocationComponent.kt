/*
 * Dagger wiring for one location screen. Two UI managers join the screen's set of lifecycle tasks,
 * and the presenter serves as the header renderer's listener. The location and the two list data
 * sources come from the controller. The data sources are screen scoped and named, so every
 * injection within one screen gets the same instance of each.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * One injector per LocationController instance: the location it opened on, its two lists and the
 * toolbar and details sheet managers.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, LocationModule::class])
interface LocationComponent : ScreenComponent<LocationController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LocationController>()
}

@Module
abstract class LocationModule {

    @Binds @IntoSet
    abstract fun uiManager(uiManager: LocationUiManager): ScreenLifecycleTask

    /**
     * The manager is also screen scoped, so the controller injects the same instance that runs as
     * a lifecycle task, and the listener the controller sets on it is the one that gets called.
     */
    @Binds @IntoSet
    abstract fun bottomUiManager(bottomUiManager: LocationDetailsBottomUiManager): ScreenLifecycleTask

    @Binds
    abstract fun headerListener(presenter: LocationPresenter): LocationHeaderRendererListener

    companion object {

        /**
         * Not scoped: each injection reads the location again from the controller's arguments.
         */
        @Provides
        @JvmStatic
        fun location(controller: LocationController): LocationChargerProperties = LocationController.location(controller)

        @Provides
        @ScreenScope
        @Named("LocationConnectorsDataSource")
        @JvmStatic
        fun connectorsDataSource(renderer: ConnectorRenderer) = RecyclerDataSource(mapOf("ConnectorRecyclerItem" to renderer))

        /**
         * The header key matches LocationDetailsHeader.renderKey(); rows with the render key "Poi"
         * go to poiRenderer.
         */
        @Provides
        @ScreenScope
        @Named("LocationPoisDataSource")
        @JvmStatic
        fun poisDataSource(headerRenderer: LocationDetailsHeaderRendererV2, poiRenderer: PoiRenderer) =
                RecyclerDataSource(mapOf(LocationDetailsHeaderRendererV2.RENDER_KEY to headerRenderer, "Poi" to poiRenderer))
    }
}
