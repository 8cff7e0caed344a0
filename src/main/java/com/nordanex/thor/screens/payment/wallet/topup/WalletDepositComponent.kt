/*
 * Dagger subcomponent for the deposit screen. Four UI managers join the screen's set of lifecycle
 * tasks, and the presenter also serves as the AddPaymentCardListener. The status comes from the
 * arguments. A screen-scoped list source, created already holding the add-card button, backs the
 * cards sheet.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.IntoSet

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, WalletDepositModule::class])
interface WalletDepositComponent : ScreenComponent<WalletDepositController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<WalletDepositController>()
}

@Module
abstract class WalletDepositModule {

    /**
     * Each of the four managers is bound into the ScreenLifecycleTask set rather than being
     * exposed as its own binding.
     */
    @Binds
    @IntoSet
    abstract fun toolbar(manager: WalletDepositToolbarUiManager): ScreenLifecycleTask

    @Binds
    @IntoSet
    abstract fun presets(manager: WalletDepositPresetsUiManager): ScreenLifecycleTask

    @Binds
    @IntoSet
    abstract fun animations(manager: WalletDepositAnimationsUiManager): ScreenLifecycleTask

    @Binds
    @IntoSet
    abstract fun cardsSheet(manager: TopupBottomSheetUiManager): ScreenLifecycleTask

    /**
     * Code in this screen that asks for an AddPaymentCardListener gets WalletDepositPresenter.
     */
    @Binds
    abstract fun addCardListener(presenter: WalletDepositPresenter): AddPaymentCardListener

    companion object {

        /**
         * Throws when the arguments lack KEY_STATUS, so the controller has to come from
         * newInstance.
         */
        @Provides
        @JvmStatic
        fun status(controller: WalletDepositController): WalletDepositController.WalletDepositStatus =
            controller.args.getParcelable(WalletDepositController.KEY_STATUS)!!

        /**
         * The cards sheet offers the add-card button.
         */
        @Provides
        @ScreenScope
        @JvmStatic
        fun provideDataSource(buttonRenderer: ButtonListItemRenderer) =
            RecyclerDataSource(mapOf("ButtonListItem" to buttonRenderer)).apply { setData(listOf(ButtonListItem(com.nordanex.thor.R.string.add_payment_card))) }
    }
}
