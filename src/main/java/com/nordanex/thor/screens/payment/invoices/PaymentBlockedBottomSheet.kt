/*
 * A bottom sheet that shows a title and body and, when an invoice id is given, lets the user pay
 * that invoice; without an id it offers an OK button and a help-desk button instead. Pay looks up
 * the payment provider. Card providers hand off to the card-selection screen with the invoice id.
 * For Braintree, it zips the prerequisites with the invoice list, builds a PaymentState carrying
 * the invoice amount and pushes it to the activity view model. Each paymentState emission from the
 * view model asks for a Braintree request, and later braintreePaymentResponse emissions carry the
 * nonce into purchaseWithBraintree, which calls payInvoiceBraintree.
 */
package com.nordanex.thor.screens.payment.invoices

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braintreepayments.api.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.BraintreePaymentRequest
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.runOnMainThread
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.bottom_sheet_payment_blocked.view.*
import timber.log.Timber

class PaymentBlockedBottomSheet(val title: String?, val body: String?,
                                val invoiceId: String?,
                                val localisationService: LocalisationService,
                                val screenNavigator: ScreenNavigator,
                                val paymentRepository: PaymentRepository,
                                val activityViewModel: ActivityViewModel? = null,
                                val braintreeHandler: BraintreeHandler? = null,
                                val duskyPrivateRequester: DuskyPrivateRequester
) : BottomSheetDialogFragment() {

    /**
     * Set only after a Braintree invoice payment succeeds, so any later response reaching
     * purchaseWithBraintree does not pay the same invoice again.
     */
    private var invoicePaymentProcessed = false

    /**
     * Holds the two view-model subscriptions made in onViewCreated; onDestroyView clears them,
     * which leaves the container reusable if the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_payment_blocked, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.tv_title.text = title
        view.tv_body.text = body

        // A non-null invoiceId selects pay/cancel mode; null selects the informational mode, where
        // the second button leads to the help screen.
        if (invoiceId != null) {
            localisationService.bindTranslation(R.string.invoice_pay_btn) {
                view.btn_confirm_or_pay.text = it
            }
            localisationService.bindTranslation(R.string.cancel_btn) {
                view.btn_cancel.text = it
            }

            view.btn_confirm_or_pay.setOnClickListener {
                // The provider is fetched on every tap, so handlePayment always gets the current
                // one; a failed lookup is only logged and the sheet stays open.
                paymentRepository.getPaymentProvider()
                        .subscribe({
                            handlePayment(it)
                        }, {
                            Timber.e(it)
                        })
            }
            view.btn_cancel.setOnClickListener {
                dismiss()
            }
        } else {
            localisationService.bindTranslation(R.string.ok_btn) {
                view.btn_confirm_or_pay.text = it
            }
            localisationService.bindTranslation(R.string.btn_helpdesk) {
                view.btn_cancel.text = it
            }
            view.btn_confirm_or_pay.setOnClickListener { dismiss() }
            view.btn_cancel.setOnClickListener {
                screenNavigator.goToHelp(false)
                dismiss()
            }
        }

        activityViewModel?.let { viewModel ->
            viewDisposables.add(viewModel.braintreePaymentResponse()
                .skip(1)
                .subscribe  {
                    val dropInResult = it.dropInResult
                    val exception = it.exception

                    // A purchase runs only when the response reports success and has a drop-in
                    // result; otherwise any attached exception is logged.
                    if (it.success && dropInResult != null) {
                        purchaseWithBraintree(dropInResult.paymentMethodNonce!!, dropInResult.paymentDescription!!, dropInResult.deviceData)
                    }
                    else exception?.let(Timber::e)
                })

            // Each emitted PaymentState is turned into a Braintree request by braintreeHandler;
            // with no handler the request wraps null.
            viewDisposables.add(viewModel.paymentState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.onBraintreePaymentRequest()
                        .accept(BraintreePaymentRequest(braintreeHandler?.getBraintreeRequest(it)))
                })
        }
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The bottom sheet container is styled from the show listener, once the dialog is being
        // displayed.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                setupBottomSheet(it)
            }
        }
    }

    /**
     * Makes the Material bottom sheet container transparent, so only the inflated layout's own
     * background is drawn.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        dialogInterface
            .let { it as BottomSheetDialog }
            .findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)

    }

    @SuppressLint("CheckResult")
    protected fun handlePayment(pp: PaymentProvider) {
        when (pp.provider) {
            PaymentProviderEnum.BRAINTREE -> {
                // zip emits only after both calls succeed; if either fails, the error is logged
                // and no PaymentState is pushed.
                Single.zip(
                    paymentRepository.getPrerequisites(),
                    duskyPrivateRequester.getInvoices(),
                    BiFunction<PaymentPrerequisites, PaginatedContent<Invoice>, Pair<PaymentPrerequisites, PaginatedContent<Invoice>>> { t1, t2 ->
                        Pair(
                            t1,
                            t2
                        )
                    })
                    .subscribe({ (pr: PaymentPrerequisites, inv) ->
                        invoiceId?.let { invoiceId ->
                            val paymentState = PaymentState.fromPaymentPrerequisites(
                                pr,
                                provider = PaymentProviderEnum.BRAINTREE
                            ).also {
                                // The amount comes from the invoice whose id equals the parsed
                                // invoiceId, e.g. "42" matches id 42 and takes its
                                // totalAmountWithTax; if no invoice in the returned page matches,
                                // the amount becomes 0.0.
                                it.amount = inv.content.firstOrNull { it.id == invoiceId.toInt() }?.totalAmountWithTax ?: 0.0
                            }
                            activityViewModel?.paymentStateUpdated?.accept(paymentState)
                        }
                    }, {
                        Timber.e(it)
                    })
            }
            // These providers pay through the card list rather than this sheet. Navigation is
            // posted to the main thread because the provider callback may arrive on another
            // thread, and the sheet is dismissed even when invoiceId is null.
            PaymentProviderEnum.ESERVICE,
            PaymentProviderEnum.BEPAID,
            PaymentProviderEnum.CARDCOM,
            PaymentProviderEnum.NETS -> {
                invoiceId?.let {
                    runOnMainThread {
                        screenNavigator.goToPaymentCards(CardsListController.CardListMode.CARD_SELECT_AND_PAY, it.toInt())
                    }
                }
                dismiss()
            }
            else -> {
                // Any other provider is only logged and the sheet stays open.
                Timber.e("Provider not implemented yet!")
            }
        }
    }

    private fun purchaseWithBraintree(nonce: PaymentMethodNonce, description: String, deviceData: String) {
        if (!invoicePaymentProcessed) {
            activityViewModel?.let {viewModel ->
                val disposable = CompositeDisposable()

                disposable.add(
                    viewModel.paymentState.take(1).firstOrError()
                        .flatMap {
                            paymentRepository.payInvoiceBraintree(
                                nonce.string,
                                description,
                                invoiceId!!.toInt(),
                                deviceData
                            )
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Success shows the general success popup, marks the invoice as paid
                            // and closes the sheet. Failure logs the error and shows an error
                            // popup, leaving the sheet open so the user can try again.
                            if (it.isSuccess) {
                                viewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                                invoicePaymentProcessed = true
                                dismiss()
                            } else {
                                Timber.e(it.error!!.throwable)
                                viewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_empty))
                            }
                        }, Timber::e)
                )
            }
        }
    }

}
