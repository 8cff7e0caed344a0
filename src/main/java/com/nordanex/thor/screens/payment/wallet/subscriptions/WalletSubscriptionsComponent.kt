/*
 * Dagger subcomponent for the subscriptions screen. The status is read back from the controller's
 * arguments, and a screen-scoped list source renders NavigationListItems for the presenter's
 * optional row.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.wallet.NavigationListItem
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, WalletSubscriptionsModule::class])
interface WalletSubscriptionsComponent : ScreenComponent<WalletSubscriptionsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WalletSubscriptionsController>()
}

@Module
object WalletSubscriptionsModule {

    /**
     * Throws when the arguments lack KEY_STATUS, so the controller has to come from newInstance.
     */
    @Provides
    @JvmStatic
    fun status(controller: WalletSubscriptionsController): WalletSubscriptionsController.SubscriptionStatus =
        controller.args.getParcelable(WalletSubscriptionsController.KEY_STATUS)!!

    /**
     * Screen-scoped, so the controller's adapter and the presenter's setData share one source.
     */
    @Provides
    @ScreenScope
    @JvmStatic
    fun provideDataSource(renderer: NavigationListItemRenderer) =
        RecyclerDataSource(mapOf(NavigationListItem.RENDER_KEY to renderer))
}
