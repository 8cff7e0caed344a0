/*
 * Backs the invoices screen: load rebuilds the paged list, and the row actions pay, download or
 * open a helpdesk ticket. A pay button is disabled while its payment runs. Paid invoice ids are
 * kept in the view model, so a row drawn again still shows the invoice as paid.
 */
package com.nordanex.thor.screens.payment.invoices

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.PagedList
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the invoices page by page; an invoice is paid through the user's payment provider.
 */
@ScreenScope
class InvoicesPresenter @Inject constructor(
    private val settings: Settings,
    private val dataSourceFactory: InvoicesDataSourceFactory,
    private val dataSource: RecyclerPagedDataSource,
    private val viewModel: InvoicesViewModel,
    private val invoicesRepository: CrudRepository<RecyclerItem>,
    private val paymentRepository: PaymentRepository,
    private val paymentHelper: PaymentProviderHelper,
    private val activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Resets the error flag and clears the repository before building the list, so a reload starts
     * from the first page. Pages are fetched on the IO executor and results posted on the main
     * thread, each page the size set in settings.
     */
    fun load() {
        viewModel.errorUpdated().accept(false)
        invoicesRepository.clean()
        dataSource.setData(
            PagedList.Builder(dataSourceFactory.create(), settings.itemsPerPage)
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build()
        )
    }

    fun onPayNowClicked(invoice: Invoice, binder: InvoiceRenderer.ViewBinder) {
        // Disabled at once so a second tap can't start a second payment; doFinally re-enables it
        // on success, failure or error.
        binder.setPayNowEnabled(false)
        disposableManager.add(paymentRepository.getPaymentProvider()
            .flatMap { paymentHelper.payInvoice(it, invoice.id) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binder.setPayNowEnabled(true) }
            .subscribe({ paid ->
                if (paid) {
                    // Recorded before the row is updated, so checkIsHandledInvoice shows the
                    // invoice as paid if the row is drawn again.
                    viewModel.paidInvoices += invoice.id
                    binder.setInvoicePaid()
                    paymentRepository.checkPeriodicData()
                } else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.payment_failed))
            }, Timber::e))
    }

    /**
     * The helpdesk gets a support ticket naming the invoice.
     */
    fun onHelpdeskClicked(invoice: Invoice) {
        // Without an external id, the invoice is named by its year and number joined with a
        // hyphen; the category is always problems during charging.
        screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody(invoice.externalId ?: "${invoice.year}-${invoice.number}",
            SupportCategoriesEnum.PROBLEMS_DURING_CHARGING, AddTicketMetadata(null, null)))
    }

    fun onDownloadClicked(invoice: Invoice, binder: InvoiceRenderer.ViewBinder) {
        paymentRepository.downloadInvoice(invoice.id.toLong())
    }

    fun checkIsHandledInvoice(invoice: Invoice, binder: InvoiceRenderer.ViewBinder) {
        // This only marks a row as paid; rows of unpaid invoices are left as they are.
        if (invoice.id in viewModel.paidInvoices) binder.setInvoicePaid()
    }
}
