package com.nordanex.thor.screens.home.map

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.IntoSet

/**
 * One injector per MapController instance; MapPresenter starts with the screen.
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
}
