/*
 * Builds the per-screen injector for the point-of-interest details screen, and supplies the Poi it
 * displays from the controller's own arguments.
 */
package com.nordanex.thor.screens.poi_details

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.Poi
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per PoiDetailsController instance, binding the point of interest it opened on.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PoiDetailsModule::class])
interface PoiDetailsComponent : ScreenComponent<PoiDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PoiDetailsController>()
}

@Module
object PoiDetailsModule {

    /**
     * Throws if the controller was created from a bundle without a Poi under its key.
     */
    @Provides
    @JvmStatic
    fun poi(controller: PoiDetailsController): Poi = controller.initialPoi!!
}
