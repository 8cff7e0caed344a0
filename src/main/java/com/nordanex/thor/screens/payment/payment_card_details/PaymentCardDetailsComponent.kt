/*
 * Wires the card details screen into Dagger. The card comes from the controller's arguments, and
 * the screen's view model also serves as its LoadingViewModel. The card manager gets an init
 * object and a list source with no renderers.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PaymentCardDetailsModule::class])
interface PaymentCardDetailsComponent : ScreenComponent<PaymentCardDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PaymentCardDetailsController>()
}

@Module
abstract class PaymentCardDetailsModule {

    /**
     * Code in this screen that asks for a LoadingViewModel gets the same screen-scoped
     * PaymentCardDetailsViewModel that the controller and presenter use.
     */
    @Binds
    abstract fun loadingViewModel(viewModel: PaymentCardDetailsViewModel): LoadingViewModel

    companion object {

        /**
         * The non-null assertion throws if the arguments lack CARD_KEY, so the controller has to
         * be made through newInstance.
         */
        @Provides
        @JvmStatic
        fun card(controller: PaymentCardDetailsController): PaymentCard =
            controller.args.getParcelable(PaymentCardDetailsController.CARD_KEY)!!

        @Provides
        @JvmStatic
        fun initObj() = PaymentCardsManagerInitObj(false)

        /**
         * The card manager's list, which this screen does not show.
         */
        @Provides
        @ScreenScope
        @JvmStatic
        fun dataSource() = RecyclerDataSource(mapOf())
    }
}
