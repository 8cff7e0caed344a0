/*
 * Renders each Invoice as an expandable list row. createView inflates the row once and stores a
 * ViewBinder in the view's tag, and render takes that binder back to fill the row for the current
 * item. Each binder gets its own InvoicesPresenter from the provider and passes pay, helpdesk and
 * download taps to it together with itself. The binder keeps the current invoice in item and a
 * CompositeDisposable of translation subscriptions, which is cleared on every bind so a reused row
 * drops the previous invoice's subscriptions.
 */
package com.nordanex.thor.screens.payment.invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.databinding.ListItemInvoiceBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.payment.InvoiceDisplayStatus
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

class InvoiceRenderer @Inject constructor(
    private val presenterProvider: Provider<InvoicesPresenter>,
    private val localisationService: LocalisationService,
    private val priceFormatter: CurrencyFormatter,
    private val context: Context
) : ItemRenderer<Invoice> {

    override fun createView(parent: ViewGroup): View {
        // attachToRoot is false, so the parent's layout params are used but the view is not added
        // to the parent here.
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            val presenter = presenterProvider.get()
            // render depends on this tag, because it is the only link from a reused view back to
            // its binder and presenter.
            tag = ViewBinder(this, presenter)
        }
    }

    @LayoutRes
    override fun layoutRes(): Int = R.layout.list_item_invoice

    override fun render(itemView: View, item: Invoice) {
        // The cast fails for any view that was not created by createView.
        val binder = itemView.tag as ViewBinder
        binder.bind(item)
    }

    inner class ViewBinder(
        private val itemView: View,
        private val presenter: InvoicesPresenter
    ) {
        /**
         * item stays null until the first bind, and the click listeners do nothing while it is
         * null.
         */
        var item: Invoice? = null
        private val compositeDisposable = CompositeDisposable()
        var binding: ListItemInvoiceBinding? = DataBindingUtil.bind(itemView)

        /**
         * These listeners are set once and read item when tapped, so they always act on the
         * invoice bound most recently.
         */
        init {
            binding?.apply {
                btnPay.setOnClickListener {
                    item?.let { presenter.onPayNowClicked(it, this@ViewBinder) }
                }
                ivHelpdesk.setOnClickListener {
                    item?.let { presenter.onHelpdeskClicked(it) }
                }
                parentView.setOnClickListener {
                    item?.let {
                        // Only this binder's copy is toggled and the list's Invoice is left as it
                        // was, so the next bind restores that invoice's own isExpanded.
                        updateItemExpended(it.copy(isExpanded = !it.isExpanded))
                    }
                }
            }
        }

        fun bind(it: Invoice) {
            compositeDisposable.clear()
            // This runs before updateItemExpended, so during the call item still holds the
            // previously bound invoice.
            presenter.checkIsHandledInvoice(it, this)
            // This sets item first, because setPaymentStatus and the status colour below read item
            // and not the argument.
            updateItemExpended(it)
            // Without an externalId, year 24 and number 7 give the label "24-7".
            binding?.tvInvoiceNumber?.text = it.externalId ?: "${it.year}-${it.number}"
            setPaymentStatus()

            binding?.tvTotalCost?.text =
                priceFormatter.format(it.totalAmountWithTax, 2, it.currencyCode, true)

            // Any status other than UNPAID or PARTIALLY_PAID counts as paid, so the warning shows
            // only for an unpaid invoice that can still be repaid.
            val invoicePaid = (it.displayStatus != InvoiceDisplayStatus.UNPAID && it.displayStatus != InvoiceDisplayStatus.PARTIALLY_PAID)
            val showPayBtn = it.repaymentEnabled
            binding?.ivWarning?.visibility = if (invoicePaid || !showPayBtn) View.GONE else View.VISIBLE
            binding?.btnPay?.visibility = if (it.repaymentEnabled) View.VISIBLE else View.GONE
            if (it.repaymentEnabled) {
                // The subscription is kept so that clearing on the next bind stops it from writing
                // into a reused row.
                compositeDisposable.add(localisationService.bindTranslation(R.string.invoice_pay_btn) { translation ->
                    binding?.btnPay?.text = translation
                })
            }

            binding?.apply {
                ivDownload.visibility = if (it.downloadAvailable) View.VISIBLE else View.GONE
                ivDownload.setOnClickListener {
                    item?.let {item ->
                        presenter.onDownloadClicked(item, this@ViewBinder)
                    }
                }
            }

            binding?.tvStatus?.apply {
                // The fallback here is textImportant, while the card icon below falls back to
                // invoice_no_status.
                val color = item?.displayStatus?.color ?: R.color.textImportant
                setTextColor(ContextCompat.getColor(this@InvoiceRenderer.context, color))
            }
        }

        internal fun updateItemExpended(it: Invoice) {
            item = it
            val isExpanded = it.isExpanded
            binding?.ivArrow?.setImageResource(if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
            binding?.clBottom?.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }

        internal fun setPaymentStatus() {
            // When the flag is off, the icon is tinted transparent and the status text and date
            // are not written.
            if (!context.resources.getBoolean(R.bool.show_payment_status)) {
                binding?.ivCardStatus?.setColorFilter(
                        ContextCompat.getColor(context, android.R.color.transparent)
                )
            } else {
                binding?.ivCardStatus?.apply {
                    val color = item?.displayStatus?.color ?: R.color.invoice_no_status
                    setColorFilter(ContextCompat.getColor(this@InvoiceRenderer.context, color))
                }
                // For NO_STATUS the status text is not written.
                if (item?.displayStatus != InvoiceDisplayStatus.NO_STATUS) {
                    binding?.tvStatus?.text = item?.displayStatusTitle
                }
                binding?.tvDate?.text =
                        item?.insertedTime?.toZonedLocalizedDate(FormatStyle.SHORT, localisationService.getCurrentLocale())
            }
        }

        fun setInvoicePaid() {
            // zip waits for both translations, where first is the paid label and second is the
            // download label. Results arrive on the main thread because they change views.
            compositeDisposable.add(
                Single.zip(localisationService.getTranslation(R.string.paid),
                    localisationService.getTranslation(R.string.download),
                    BiFunction<String, String, Pair<String, String>> { t1, t2 -> Pair(t1, t2) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After payment, the pay button shows the download label.
                    binding?.btnPay?.text = it.second
                    binding?.ivWarning?.visibility = View.GONE
                    item?.let { invoice ->
                        updateItemExpended(invoice.copy(paid = true, isExpanded = false, displayStatus = InvoiceDisplayStatus.PAID, displayStatusTitle = it.first, repaymentEnabled = false))
                        setPaymentStatus()
                    }
                }, {
                    // On error the failure is only logged and the row is left unchanged.
                    Timber.e(it)
                })
            )
        }

        fun setPayNowEnabled(enabled: Boolean) {
            // Only the enabled state changes here, while bind controls visibility.
            binding?.btnPay?.isEnabled = enabled
        }
    }
}
