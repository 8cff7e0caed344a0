/*
 * Dagger wiring for the place search screen.
 */
package com.nordanex.thor.screens.search

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per PlaceSearchController instance, with its list of places.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PlaceSearchModule::class])
interface PlaceSearchComponent : ScreenComponent<PlaceSearchController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PlaceSearchController>()
}

@Module
object PlaceSearchModule {

    /**
     * Screen-scoped, so every injection within one screen gets the same data source, which the
     * presenter fills. Rows keyed "Place" are drawn by PlaceRenderer.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun dataSource(renderer: PlaceRenderer) = RecyclerDataSource(mapOf("Place" to renderer))
}
