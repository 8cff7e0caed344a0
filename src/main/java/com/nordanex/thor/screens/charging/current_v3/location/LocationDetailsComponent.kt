/*
 * Dagger setup for the current session's location page: the subcomponent injects
 * LocationDetailsController from ScreenModule and LocationDetailsModule.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, LocationDetailsModule::class])
interface LocationDetailsComponent : ScreenComponent<LocationDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LocationDetailsController>()
}

/**
 * The list holds the session location's header, whose taps reach the presenter.
 */
@Module
abstract class LocationDetailsModule {

    /**
     * Header renderer callbacks (favourite, navigate, POI) are bound to the presenter, which
     * implements LocationHeaderRendererListener.
     */
    @Binds
    abstract fun headerListener(presenter: LocationDetailsPresenter): LocationHeaderRendererListener

    companion object {

        @Provides
        @ScreenScope
        @JvmStatic
        fun headerDataSource(headerRenderer: LocationDetailsHeaderRendererV2) =
            RecyclerDataSource(mapOf(LocationDetailsHeaderRendererV2.RENDER_KEY to headerRenderer))
    }
}
