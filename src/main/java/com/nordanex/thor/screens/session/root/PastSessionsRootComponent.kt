/*
 * Dagger wiring for the past sessions root screen. The module binds PastSessionsRootPageFactory as
 * PageFactory, which is what the root controller's Provider<PageFactory> resolves to.
 */
package com.nordanex.thor.screens.session.root

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Binds
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PastSessionsRootModule::class])
interface PastSessionsRootComponent : ScreenComponent<PastSessionsRootController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PastSessionsRootController>()
}

@Module
abstract class PastSessionsRootModule {

    /**
     * The binding carries no scope, so each Provider.get() may build a new factory; the factory
     * has no state.
     */
    @Binds
    abstract fun pageFactory(factory: PastSessionsRootPageFactory): PageFactory
}
