/*
 * Dagger subcomponent for HomeController, created through an AndroidInjector.Builder with
 * ScreenModule and HomeModule. HomeModule adds HomeUiManager and BannerUiManager to the
 * Set<ScreenLifecycleTask> multibinding, so both are handed to whatever consumes that set for this
 * screen.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.ui.banners.BannerUiManager
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.IntoSet

/**
 * One injector per HomeController instance; HomeUiManager runs the toolbar and tabs.
 */
@ScreenScope
@Subcomponent(modules = [ScreenModule::class, HomeModule::class])
interface HomeComponent : ScreenComponent<HomeController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HomeController>()
}

@Module
abstract class HomeModule {

    @Binds @IntoSet
    abstract fun uiManager(uiManager: HomeUiManager): ScreenLifecycleTask

    @Binds @IntoSet
    abstract fun bannerUiManager(bannerUiManager: BannerUiManager): ScreenLifecycleTask
}
