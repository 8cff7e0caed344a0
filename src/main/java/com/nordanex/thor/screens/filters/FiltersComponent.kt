/*
 * Builds the filters screen's injector, whose module gives one plug type data source per screen.
 */
package com.nordanex.thor.screens.filters

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per FiltersController instance, with its plug type list.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, FiltersModule::class])
interface FiltersComponent : ScreenComponent<FiltersController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FiltersController>()
}

@Module
object FiltersModule {

    /**
     * Screen scoped, so every injection in one screen gets the same source. Rows keyed
     * ConnectorTypeRecyclerItem are drawn by ConnectorTypeRenderer.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun dataSource(renderer: ConnectorTypeRenderer) = RecyclerDataSource(mapOf("ConnectorTypeRecyclerItem" to renderer))
}
