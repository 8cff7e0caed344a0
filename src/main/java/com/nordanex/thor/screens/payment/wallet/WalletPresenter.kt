/*
 * Two loads feed the wallet. loadWalletDetails fetches the account status and instance data
 * together and stores them. checkPaymentWarning keeps the latest pair of warning flags. Both
 * rebuild the menu through showMenu, which reads the stored details and the warnings, so the menu
 * is complete whichever answer arrives first. Each subscription is handed to the screen's
 * DisposableManager.
 */
package com.nordanex.thor.screens.payment.wallet

import com.nordanex.thor.R
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.model.wallet.NavigationListItem
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController.SubscriptionStatus
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController.WalletDepositStatus
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Loads the account status and the instance data into the wallet, and builds its menu of payment
 * items, marked where the periodic data warns.
 */
@ScreenScope
class WalletPresenter @Inject constructor(
    private val viewModel: WalletViewModel,
    private val dataSource: RecyclerDataSource,
    private val userRequester: UserRequester,
    private val instanceDataRepository: InstanceDataRepository,
    private val paymentRepository: PaymentRepository,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    @Named("network_scheduler") private val scheduler: Scheduler
) {
    /**
     * Null until the first details load succeeds; until then showMenu leaves out the rows that
     * depend on it.
     */
    private var details: Pair<AccountStatus, InstanceData>? = null
    /**
     * The first flag marks the payment cards row and the second the invoices row. Both stay false
     * until each warning stream has emitted.
     */
    private var warnings = Pair(false, false)

    fun loadWalletDetails() {
        viewModel.loading.set(true)
        // zip waits for both requests. If either fails, the error is only logged and the stored
        // details stay as they were. doFinally clears loading on success, on failure and on
        // disposal.
        disposableManager.add(Single.zip(userRequester.getAccountStatus(), instanceDataRepository.getInstanceData(),
            BiFunction { status: AccountStatus, instance: InstanceData -> Pair(status, instance) })
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loading.set(false) }
            .subscribe({ showDetails(it) }, Timber::e))
    }

    fun checkPaymentWarning() {
        // combineLatest emits only after both streams have emitted once, and after that on every
        // change of either.
        disposableManager.add(Observable.combineLatest(paymentRepository.paymentWarningObservable(),
            paymentRepository.invoiceWarningObservable(), BiFunction { payment: Boolean, invoice: Boolean -> Pair(payment, invoice) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                warnings = it
                showMenu()
            }, Timber::e))
    }

    /**
     * The deposit screen has added the amount: it shows at once, then the balance is read again.
     */
    fun onAmountAddedAsync(amount: Double) {
        viewModel.addValueToWallet(amount)
        loadWalletDetails()
    }

    private fun showDetails(details: Pair<AccountStatus, InstanceData>) {
        this.details = details
        val status = details.first
        // Without prepay status, setWalletInfo(null) clears the balance, and the balance label is
        // not set.
        status.prepayMoneyStatus?.let {
            viewModel.setWalletInfo(it.balanceAmount, it.currencyCode)
            viewModel.setWalletInfoLabel(R.string.wallet_balance)
        } ?: viewModel.setWalletInfo(null)
        status.subscriptionMoneyStatus?.let { viewModel.setWalletPackageCost(it.fixedMonthlySubscriptionCosts, viewModel.currency) }
        // The contract type's title is used when present. The status description is the fallback
        // when the contract type or its title is null.
        viewModel.walletInfoAdditional.set(status.contractType?.title ?: status.description)
        showMenu()
    }

    private fun showMenu() {
        // Before the details arrive, this destructures to two nulls, so the menu holds only the
        // cards, invoices and past sessions rows.
        val (status, instance) = details ?: Pair(null, null)
        val items = mutableListOf<NavigationListItem>()
        // instance is non-null whenever status is, because both come from one zipped pair.
        status?.prepayMoneyStatus?.let { prepay ->
            items += NavigationListItem(1, R.string.deposit_funds) {
                viewModel.navigateUpdated().accept(WalletDepositStatus(prepay.currencyCode, instance!!.prepaymentTopupAmmounts,
                    instance.topupCustomValueEnabled, prepay.balanceAmount))
            }
        }
        // Ids are fixed per row whether or not the optional rows are present. For example, with no
        // prepay status and no contract the list holds ids 2, 3 and 5.
        items += NavigationListItem(2, R.string.payment_cards, warnings.first) { screenNavigator.goToPaymentCards() }
        items += NavigationListItem(3, R.string.invoices, warnings.second) { screenNavigator.goToInvoices() }
        status?.contract?.let { contract ->
            items += NavigationListItem(4, R.string.subscriptions) {
                screenNavigator.goToWalletSubscriptions(SubscriptionStatus(contract.typeTitle, contract.publicDescription, contract.validFrom))
            }
        }
        items += NavigationListItem(5, R.string.past_sessions) { screenNavigator.goToPastSessions() }
        dataSource.setData(items)
    }
}
