/*
 * Wires the cards list screen for dependency injection. The screen's subcomponent installs
 * ScreenModule and this module, which reads the list mode from the controller's arguments, derives
 * the card manager's setup from it and builds the one data source the screen shares. The view
 * model is handed out wherever a loading view model is asked for, and the presenter wherever an
 * add-card listener is.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer
import com.nordanex.thor.views.generic_list_items.EmptyListItemRenderer
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, CardsListModule::class])
interface CardsListComponent : ScreenComponent<CardsListController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CardsListController>()
}

@Module
abstract class CardsListModule {

    @Binds
    abstract fun loadingViewModel(viewModel: CardsListViewModel): LoadingViewModel

    @Binds
    abstract fun addCardListener(presenter: CardsListPresenter): AddPaymentCardListener

    companion object {

        /**
         * The cast fails if the arguments hold no mode; newInstance always stores one.
         */
        @Provides
        @JvmStatic
        fun mode(controller: CardsListController): CardsListController.CardListMode =
            controller.args.getSerializable(CardsListController.KEY_MODE) as CardsListController.CardListMode

        /**
         * Cards are added only where they are managed.
         */
        @Provides
        @JvmStatic
        fun initObj(mode: CardsListController.CardListMode) =
            PaymentCardsManagerInitObj(mode == CardsListController.CardListMode.MANAGE)

        /**
         * Screen scoped, so the controller's adapter and every other user on this screen share one
         * instance.
         */
        @Provides
        @ScreenScope
        @JvmStatic
        fun provideDataSource(cardRenderer: PaymentCardRenderer, buttonRenderer: ButtonListItemRenderer, emptyRenderer: EmptyListItemRenderer) =
            RecyclerDataSource(mapOf("PaymentCard" to cardRenderer, "ButtonListItem" to buttonRenderer, "EmptyListItem" to emptyRenderer))
    }
}
