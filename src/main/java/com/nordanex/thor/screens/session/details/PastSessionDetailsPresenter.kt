/*
 * Loads one past session's details into the view model and handles the dispute and
 * invoice-download actions on that screen. When invoiceId is 0 the session id is used as it is;
 * otherwise the repository first resolves the invoice to its session id, and the details are
 * fetched after that. Loading progress, the details and a failure flag all reach the view through
 * PastSessionDetailsViewModel. Both click handlers read the details the view model last received,
 * so they only see the session after load has delivered it.
 */
package com.nordanex.thor.screens.session.details

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

@ScreenScope
class PastSessionDetailsPresenter @Inject constructor(
    @Named(PastSessionDetailsController.SESSION_ID_KEY) private val sessionId: Long,
    @Named(PastSessionDetailsController.INVOICE_ID_KEY) private val invoiceId: Long,
    private val privateRepository: DuskyPrivateRepository,
    private val paymentRepository: PaymentRepository,
    private val viewModel: PastSessionDetailsViewModel,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Example: invoiceId 0 and sessionId 42 fetch session 42 directly, while invoiceId 7 first
     * asks which session invoice 7 belongs to. The subscription goes to the screen's
     * DisposableManager, so it lives only as long as that manager keeps it.
     */
    fun load() {
        (if (invoiceId == 0L) Single.just(sessionId) else privateRepository.getInvoiceSessionId(invoiceId))
            .flatMap { privateRepository.getPastSessionDetails(it) }
            .bindProgressVM(viewModel.loadingUpdated())
            .subscribe({ viewModel.detailsUpdated().accept(it) }, {
                // A failure at either step, the invoice lookup or the details request, ends up
                // here.
                Timber.e(it)
                viewModel.errorUpdated().accept(true)
            })
            .let { disposableManager.add(it) }
    }

    /**
     * A dispute is a support ticket about this session.
     */
    fun onDisputeClicked() {
        // Uses the loaded session's id, and falls back to the injected sessionId when the details
        // haven't arrived yet.
        screenNavigator.goToAddSupportTicket(
            NavigateToAddTicketBody("", SupportCategoriesEnum.PROBLEMS_DURING_CHARGING, AddTicketMetadata(null, viewModel.currentDetails()?.id ?: sessionId))
        )
    }

    fun onDownloadInvoiceClicked() {
        // Does nothing while the details are still missing or when they carry no invoice id.
        viewModel.currentDetails()?.invoiceId?.let { paymentRepository.downloadInvoice(it) }
    }
}
