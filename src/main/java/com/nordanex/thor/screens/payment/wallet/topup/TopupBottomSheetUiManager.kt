/*
 * Shows or hides the payment cards bottom sheet according to the view model's status stream while
 * the screen is in scope. A true value finds or creates the sheet tagged "cards_tag" and passes it
 * the data source, view model, presenter and this manager's disposables. A false value dismisses
 * the sheet if it is visible. Leaving scope clears the disposables, and destroying the screen
 * dismisses the sheet even after state has been saved.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class TopupBottomSheetUiManager @Inject constructor(
    val dataSource: RecyclerDataSource,
    val localisationService: LocalisationService,
    val presenter: WalletDepositPresenter,
    val viewModel: WalletDepositViewModel
) : ScreenLifecycleTask() {
    /**
     * Passed to the sheet through init, so clearing it on exit also disposes anything the sheet
     * added to it.
     */
    private val disposables = CompositeDisposable()
    var paymentCardsBottomSheetFragment: PaymentCardsBottomSheetDialogFragment? = null

    override fun onEnterScope(view: View) {
        disposables.addAll(
            viewModel.paymentCardsBottomSheetStatus().observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Any exception while showing, initialising or dismissing the sheet is logged, and
                // the subscription keeps running.
                try {
                    if (it) {
                        setFragment(view)
                        // Skipped when setFragment found something under the tag that is not a
                        // PaymentCardsBottomSheetDialogFragment, because as? leaves the field
                        // null.
                        paymentCardsBottomSheetFragment?.init(dataSource, disposables, viewModel, presenter)
                    }
                    if (!it) {
                        if (paymentCardsBottomSheetFragment?.isVisible == true) {
                            paymentCardsBottomSheetFragment?.dismiss()
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            })
        )
    }

    fun setFragment(view: View) {
        // Shows the payment cards bottom sheet in the hosting activity unless it is already added
        val manager = (view.findViewById<ConstraintLayout>(R.id.root).context as AppCompatActivity).supportFragmentManager
        val shownSheet = manager.findFragmentByTag("cards_tag")
        if (shownSheet == null) {
            paymentCardsBottomSheetFragment = PaymentCardsBottomSheetDialogFragment()
            paymentCardsBottomSheetFragment
                    ?.show((view.findViewById<ConstraintLayout>(R.id.root).context as AppCompatActivity).supportFragmentManager, "cards_tag")
        } else {
            paymentCardsBottomSheetFragment = shownSheet as? PaymentCardsBottomSheetDialogFragment
        }
    }

    override fun onExitScope() {
        disposables.clear()
        super.onExitScope()
    }

    override fun onDestroy() {
        paymentCardsBottomSheetFragment?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
