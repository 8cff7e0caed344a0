/*
 * Validates a wallet top-up amount against limits taken from the instance data, then either opens
 * the payment cards sheet or charges the amount through the payment provider. load must run first:
 * it publishes the dashboard status and balance and stores the limits that onDepositClicked reads,
 * so clicks do nothing until that fetch succeeds. Results reach the screen through relays on
 * WalletDepositViewModel, including loading and error popups. Every subscription is handed to the
 * screen's DisposableManager. onAddPaymentCardClicked is the sheet's callback and closes the sheet
 * before adding a card.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Checks the amount against the instance's top-up limits and pays it through the user's payment
 * provider; without a payment method the cards sheet offers to add one.
 */
@ScreenScope
class WalletDepositPresenter @Inject constructor(
    private val viewModel: WalletDepositViewModel,
    private val status: WalletDepositController.WalletDepositStatus,
    private val instanceDataRepository: InstanceDataRepository,
    private val paymentRepository: PaymentRepository,
    private val paymentHelper: PaymentProviderHelper,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager
) : AddPaymentCardListener {

    /**
     * Null until load's fetch succeeds. A failed fetch is only logged and leaves it null, so
     * deposits stay ignored.
     */
    private var limits: InstanceData? = null

    fun load() {
        viewModel.dashboardStatusUpdated().accept(status)
        viewModel.setBalance(status.balance)
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                limits = it
                viewModel.paymentProcessorInitialized = true
                // Loading is cleared only on success, so a failed fetch leaves the loading state
                // as it was.
                viewModel.loadingUpdated().accept(false)
            }, Timber::e))
    }

    /**
     * A limit of 0 sets no bound.
     */
    fun onDepositClicked(amount: Double) {
        val limits = limits ?: return
        // The checks run in order and the first match wins. The minimum has no zero guard, unlike
        // the two maximums. Example: balance 40, maximum balance 100, amount 70. The first two
        // checks pass, and 40 + 70 = 110 > 100 gives topup_max_balance_pS with 100.
        val error: Pair<Int?, Double?> = when {
            amount < limits.minTopupAmount -> Pair(R.string.topup_min_amount_pS, limits.minTopupAmount)
            limits.maxTopupAmount > 0 && amount > limits.maxTopupAmount -> Pair(R.string.topup_max_amount_pS, limits.maxTopupAmount)
            limits.maxTopupBalance > 0 && status.balance + amount > limits.maxTopupBalance -> Pair(R.string.topup_max_balance_pS, limits.maxTopupBalance)
            else -> Pair(null, null)
        }
        // This is published even when both halves are null, so an earlier error disappears.
        viewModel.paymentStateErrorUpdate().accept(error)
        if (error.first != null) return
        viewModel.setSelectedAmount(amount)
        // Only the first value of the payment warning is read, and true means no payment method.
        // In that case the sheet opens and false is emitted, so no completion follows. The loading
        // and failed-payment steps apply only to the provider branch.
        disposableManager.add(paymentRepository.paymentWarningObservable().firstOrError()
            .flatMap { methodMissing ->
                if (methodMissing) {
                    viewModel.paymentCardsBottomSheetStatusUpdated().accept(true)
                    Single.just(false)
                } else paymentRepository.getPaymentProvider().flatMap { paymentHelper.topUp(it, amount) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                    .doFinally { viewModel.loadingUpdated().accept(false) }
                    .doOnSuccess { paid -> if (!paid) activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.payment_failed)) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paid -> if (paid) viewModel.topupCompleteUpdate().accept(amount) }, Timber::e))
    }

    /**
     * A failed card addition shows the same payment_failed popup as a failed top-up.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        viewModel.paymentCardsBottomSheetStatusUpdated().accept(false)
        disposableManager.add(paymentHelper.addPaymentCard()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ added ->
                if (added) paymentRepository.checkPeriodicData()
                else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.payment_failed))
            }, Timber::e))
    }
}
