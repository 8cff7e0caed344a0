package com.nordanex.thor.screens.home.map

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * One injector per MapController instance.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface MapComponent : ScreenComponent<MapController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MapController>()
}
