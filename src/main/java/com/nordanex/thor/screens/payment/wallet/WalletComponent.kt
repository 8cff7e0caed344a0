/*
 * Dagger subcomponent for the wallet screen. The toolbar manager joins the screen's set of
 * lifecycle tasks, and one screen-scoped list source renders NavigationListItems, which
 * WalletPresenter fills with the menu.
 */
package com.nordanex.thor.screens.payment.wallet

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.wallet.NavigationListItem
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.IntoSet

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, WalletModule::class])
interface WalletComponent : ScreenComponent<WalletController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WalletController>()
}

@Module
abstract class WalletModule {

    /**
     * Binding into the set adds the toolbar manager to the screen's ScreenLifecycleTask collection
     * rather than exposing it on its own.
     */
    @Binds
    @IntoSet
    abstract fun toolbar(manager: WalletToolbarUiManager): ScreenLifecycleTask

    companion object {

        /**
         * Screen-scoped, so every injection within this screen gets the same RecyclerDataSource
         * that WalletPresenter fills.
         */
        @Provides
        @ScreenScope
        @JvmStatic
        fun provideDataSource(renderer: NavigationListItemRenderer) =
            RecyclerDataSource(mapOf(NavigationListItem.RENDER_KEY to renderer))
    }
}
