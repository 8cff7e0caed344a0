/*
 * Holds the data-binding state of a wallet screen: a balance text that counts up to each new
 * value, a translated label, a package-cost line, a loading flag and a relay of deposit statuses.
 * setWalletInfo stores the raw value and currency, cancels any running count-up and starts a new
 * one, and addValueToWallet builds on that stored value. The balance and package-cost texts share
 * one currency, which starts as EUR and is kept whenever a null currency is passed.
 */
package com.nordanex.thor.screens.payment.wallet

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController.WalletDepositStatus
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

@ScreenScope
class WalletViewModel @Inject constructor(
    val priceFormatter: CurrencyFormatter,
    val localisationService: LocalisationService,
    @ForScreen val disposableManager: DisposableManager
) : ViewModel() {

    private var walletInfoDisposable: Disposable? = null
    val walletInfo = ObservableField<String>()
    /**
     * The raw last value is kept apart from the formatted text so that additions stay numeric.
     */
    private var walletValue: Double? = null
    var currency: String? = "EUR"
    private val _walletInfoLabel = ObservableField<String>()
    val walletInfoLabel: ObservableField<String> = _walletInfoLabel
    val walletInfoAdditional: ObservableField<String> = ObservableField<String>()
    val walletInfoSecondary: ObservableField<String> = ObservableField<String>()
    val loading = ObservableField<Boolean>()

    /**
     * The relay starts with an empty status, so a subscriber to navigate() gets a value at once
     * and then each status pushed later.
     */
    val _navigationRelay = BehaviorRelay.createDefault<WalletDepositStatus>(
        WalletDepositStatus("", listOf(), false, 0.0)
    )

    fun setWalletInfo(value: Double?, currency: String? = null) {
        this.currency = currency ?: this.currency
        clearWalletInfoDisposable()
        walletValue = value
        // A null value blanks the text and is stored as null, which addValueToWallet then treats
        // as zero.
        if (value == null) {
            walletInfo.set("")
            return
        }
        // Counts the displayed amount up towards the new value
        walletInfoDisposable =
                Observable.interval(16L, TimeUnit.MILLISECONDS)
                    .map { it + 1 }
                    .take(35)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer { tick ->
                            val amountStep = value / 30
                            // Ticks run 1 to 35 every 16 ms. With a step of value/30 the full
                            // amount is reached at tick 30, and min holds it there for the last
                            // five ticks. For example, 60.0 gives a step of 2.0, so tick 10 shows
                            // 20.00. A negative value is held at its floor the same way.
                            walletInfo.set(priceFormatter.format(if (value < 0) max(amountStep * tick, value) else min(amountStep * tick, value), 2, this@WalletViewModel.currency, true))
                        },
                        Timber::e
                    )
            .also {
                // The subscription also goes to the screen's disposable manager, besides the local
                // reference.
                disposableManager.add(it)
            }
        // The final amount shows at once, and the first tick 16 ms later replaces it with the
        // count-up, starting at one step.
        walletInfo.set(priceFormatter.format(value, 2, this@WalletViewModel.currency, true))
    }

    private fun clearWalletInfoDisposable() {
        // Only a subscription that is still active is disposed. The reference stays set until the
        // next count-up overwrites it.
        walletInfoDisposable?.takeIf { ! it.isDisposed }
            ?.let { walletInfoDisposable?.dispose() }
    }

    fun addValueToWallet(amount: Double) {
        // Adds to the last value set, not to its formatted text; none counts as 0.0.
        setWalletInfo((walletValue ?: 0.0) + amount)
    }

    fun setWalletInfoLabel(@StringRes transKey: Int, param: String? = null) {
        localisationService.bindTranslation(transKey) {
            // With a parameter, the translation serves as the format string and param fills its
            // placeholder. Without one, the translation is shown as it is.
            param?.let { p -> _walletInfoLabel.set(String.format(it, p)) }
                ?: _walletInfoLabel.set(it)
        }
    }

    fun setWalletPackageCost(value: Double, currency: String?) {
        // This updates the shared currency, so later balance text uses it too.
        this.currency = currency ?: this.currency
        localisationService.bindTranslation(R.string.wallet_package_costs_pS) {
            walletInfoSecondary.set(String.format(it, priceFormatter.format(value, 2, this@WalletViewModel.currency)))
        }
    }

    fun navigate(): Observable<WalletDepositStatus> = _navigationRelay
    /**
     * The relay is exposed as a Consumer so callers can push a new status that navigate()
     * subscribers receive.
     */
    fun navigateUpdated(): Consumer<WalletDepositStatus> = _navigationRelay

}
