/*
 * Dagger wiring for the settings menu. Its data source maps the "ListItemTitle" render key to
 * SettingsItemRenderer.
 */
package com.nordanex.thor.screens.settings

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, SettingsModule::class])
interface SettingsComponent : ScreenComponent<SettingsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SettingsController>()
}

@Module
object SettingsModule {

    /**
     * Unscoped, so each injection gets a new RecyclerDataSource; the controller injects it once.
     */
    @Provides
    @JvmStatic
    fun provideDataSource(renderer: SettingsItemRenderer) = RecyclerDataSource(mapOf("ListItemTitle" to renderer))
}
