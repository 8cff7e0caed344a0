/*
 * Wires the language screen from the common screen module and a module that supplies the list's
 * data source.
 */
package com.nordanex.thor.screens.language

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, LanguageModule::class])
interface LanguageComponent : ScreenComponent<LanguageController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LanguageController>()
}

@Module
object LanguageModule {

    /**
     * Screen scoped, so the presenter that fills it and the controller's adapter share one
     * instance; the key must match the language items' render key.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun provideDataSource(renderer: LanguageRenderer) = RecyclerDataSource(mapOf("UiCultureRecyclerItem" to renderer))
}
