/*
 * The deposit screen. The status arrives in the arguments, and presenter.load runs when the view
 * is bound. The deposit button parses the typed amount and hands it to the presenter.
 * subscriptions binds the view model's texts, keeps the button and loading indicator in step,
 * shows limit errors as popups, and on a completed top-up pops the screen and tells the target
 * controller.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import com.nordanex.thor.util.extensions.bindText
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import javax.inject.Inject

/**
 * Tops the wallet up by an amount typed or picked from the presets; the caller hears of a
 * completed deposit through its [WalletDepositListener].
 */
class WalletDepositController(args: Bundle) : BaseController(args) {

    /**
     * Parcelable so it can travel in the arguments. presetAmounts stay as strings, as the wallet
     * passes them.
     */
    @Parcelize
    data class WalletDepositStatus(
        val currency: String,
        val presetAmounts: List<String>,
        val customValuesEnabled: Boolean,
        val balance: Double
    ) : Parcelable

    /**
     * Only a caller that is a Controller is reached, because it is held as the target controller.
     */
    interface WalletDepositListener {
        fun onDepositComplete(amountAdded: Double)
    }

    companion object {
        const val KEY_STATUS = "WalletDepositController.status"

        /**
         * A listener that is a controller becomes the target controller, so it outlives a restore.
         */
        fun newInstance(status: WalletDepositStatus, listener: WalletDepositListener?) =
            WalletDepositController(Bundle().apply { putParcelable(KEY_STATUS, status) }).apply {
                (listener as? Controller)?.let { targetController = it }
            }
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: WalletDepositPresenter

    @Inject
    lateinit var viewModel: WalletDepositViewModel

    @Inject
    lateinit var priceFormatter: CurrencyFormatter

    @Inject
    lateinit var braintreeHandler: BraintreeHandler

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    @Inject
    lateinit var paymentRepository: PaymentRepository

    override fun layoutRes() = R.layout.screen_wallet_deposit

    override fun onViewBound(view: View) {
        // load runs on each view binding, before the click listener is set.
        presenter.load()
        view.findViewById<View>(R.id.btn_deposit).setOnClickListener {
            // Text that is not a plain number gives null, and then the click does nothing; this
            // includes an empty field or "12,50". "12.50" passes 12.5.
            view.findViewById<EditText>(R.id.et_amount).text.toString().toDoubleOrNull()?.let { presenter.onDepositClicked(it) }
        }
    }

    /**
     * The button's enabled state is set once from the current value and then again on each change,
     * and a null value counts as disabled. Errors without a resource are filtered out. The
     * resource's translation is used as a format string that takes the limit, which priceFormatter
     * formats with 2 decimals.
     */
    override fun subscriptions(view: View): Array<Disposable?> = arrayOf(
        viewModel.balance.bindText(view.findViewById(R.id.tv_ballance)),
        viewModel.balanceTrans.bindText(view.findViewById(R.id.tv_ballance_label)),
        viewModel.amountTrans.bindText(view.findViewById(R.id.tv_amount_label)),
        viewModel.depositTrans.bindText(view.findViewById(R.id.btn_deposit)),
        viewModel.currencySymbol.bindText(view.findViewById(R.id.tv_currency)),
        viewModel.depositEnabled.also { view.findViewById<View>(R.id.btn_deposit).isEnabled = it.get() == true }
            .addOnPropertyChanged { view.findViewById<View>(R.id.btn_deposit).isEnabled = it.get() == true },
        viewModel.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.findViewById<View>(R.id.loading_indicator).visibilityFromBoolean(it) },
        viewModel.paymentStateError().filter { it.first != null }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (res, limit) ->
                bindTranslate(res!!) { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, String.format(it, priceFormatter.format(limit, 2)))) }
            }, Timber::e),
        viewModel.onTopupComplete().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The screen pops before the listener is told, and the listener receives the
                // amount that onTopupComplete emitted. A caller that was not a Controller hears
                // nothing.
                screenNavigator.pop()
                (targetController as? WalletDepositListener)?.onDepositComplete(it)
            }, Timber::e)
    )
}
