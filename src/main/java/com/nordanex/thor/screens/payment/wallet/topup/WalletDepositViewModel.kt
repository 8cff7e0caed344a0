/*
 * Holds the state of the wallet deposit screen: translated labels, currency symbol, selected
 * amount, formatted balance and whether deposit is allowed. Each event stream is a BehaviorRelay
 * exposed twice, as an Observable for subscribers and as a Consumer for producers, so late
 * subscribers receive the latest value. Deposit becomes enabled only when loading is false and the
 * payment processor is initialised; the loading consumer and this property's setter both write
 * that flag.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import androidx.databinding.ObservableField

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.base.LocalisingViewModel
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.charging.start.PaymentState
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class WalletDepositViewModel @Inject constructor(localisationService :LocalisationService,
                                                 @ForScreen disposableManager:DisposableManager,
                                                 currencyFormatter: CurrencyFormatter?): LocalisingViewModel(disposableManager, localisationService, currencyFormatter), LoadingViewModel {

    var paymentProcessorInitialized = false
        set(value) {
            // Setting true enables deposit only if loading has already ended, and setting false
            // leaves the flag unchanged. The `!!` relies on loadingRelay always having a value
            // from its default.
            field = value
            if(value && !loadingRelay.value!!) depositEnabled.set(true)
        }

    val amountTrans = ObservableField<String>().translate(R.string.amount, CapitalizationMode.SENTENCE)
    val balanceTrans = ObservableField<String>().translate(R.string.wallet_balance)
    val depositTrans = ObservableField<String>().translate(R.string.deposit_btn)

    val currencySymbol = ObservableField<String>()

    val selectedAmount = ObservableField<Double>()
    val balance = ObservableField<String>()

    private val depositStatus = BehaviorRelay.create<WalletDepositController.WalletDepositStatus>()
    val depositEnabled = ObservableField<Boolean>()


    init{
        // The formatter is nullable, so the symbol stays null without one.
        currencySymbol.set(currencyFormatter?.getSymbol(null))
    }

    fun setSelectedAmount(value:Double){
        if(selectedAmount.get() == value) return
        selectedAmount.set(value)
    }

    fun setBalance(value:Double){
        // The balance uses two decimals; with no formatter, an empty currency string is passed.
        balance.formatCurrency(value, 2, currencyFormatter?.currency.orEmpty())
    }

    fun dashboardStatus(): Observable<WalletDepositController.WalletDepositStatus> = depositStatus
    /**
     * Controllers push status through the Consumer, and the presets manager reads it through the
     * Observable.
     */
    fun dashboardStatusUpdated(): Consumer<WalletDepositController.WalletDepositStatus> = depositStatus

    // loading
    val isLoading = ObservableField(true)
    /**
     * Starting at true keeps deposit disabled until loadingUpdated(false) arrives.
     */
    private val loadingRelay = BehaviorRelay.createDefault(true) // default to true
    override fun loading(): Observable<Boolean> = loadingRelay
    override fun loadingUpdated(): Consumer<Boolean> = Consumer {loading ->
        isLoading.set(loading)
        // For example, loading false with the processor initialised enables deposit, and any
        // loading true disables it. The bound fields change before the relay emits.
        depositEnabled.set(!loading && paymentProcessorInitialized)
        loadingRelay.accept(loading)
    }

    private val paymentStateRelay = BehaviorRelay.create<PaymentState>()
    fun paymentState(): Observable<PaymentState> = paymentStateRelay
    fun paymentStateUpdated(): Consumer<PaymentState> = paymentStateRelay

    /**
     * Subscribers immediately receive Pair(null, null) until an error pair is pushed.
     */
    private val paymentStateErrorRelay = BehaviorRelay.createDefault<Pair<Int?, Double?>>(Pair(null, null))
    fun paymentStateError(): Observable<Pair<Int?, Double?>> = paymentStateErrorRelay
    fun paymentStateErrorUpdate(): Consumer<Pair<Int?, Double?>> = paymentStateErrorRelay

    private val paymentCardsBottomSheetOpenRelay = BehaviorRelay.createDefault<Boolean>(false)
    fun paymentCardsBottomSheetStatus(): Observable<Boolean> = paymentCardsBottomSheetOpenRelay
    fun paymentCardsBottomSheetStatusUpdated(): Consumer<Boolean> = paymentCardsBottomSheetOpenRelay

    /**
     * There is no default here, so subscribers see nothing until the first top-up amount is
     * accepted; after that, the last amount replays on every new subscription.
     */
    private val onTopupCompleteRelay = BehaviorRelay.create<Double>()
    fun onTopupComplete(): Observable<Double> = onTopupCompleteRelay
    fun topupCompleteUpdate(): Consumer<Double> = onTopupCompleteRelay

    // 3D secure
    private val threedsecureRelay = BehaviorRelay.create<String>()
    /**
     * Like the top-up relay, this replays only the most recent string, and only after one has been
     * pushed.
     */
    fun onthreedsecure(): Observable<String> = threedsecureRelay
    fun onthreedsecureUpdate(): Consumer<String> = threedsecureRelay

}
