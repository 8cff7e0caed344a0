/*
 * Collects the account warnings and payment calls, and runs them on the injected network
 * scheduler. checkPeriodicData reads the sign-in state once and fetches the periodic data and the
 * unread support count together. It then pushes the results into three behaviour relays, which the
 * observable getters expose. The invoice payment fetches the payment provider first and passes its
 * id to the nonce purchase. downloadInvoice hands an authorised request to the system download
 * manager.
 */
package com.nordanex.thor.data.payment

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_private.DuskyPrivateService
import com.nordanex.thor.data.toResult
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.bodies.payment.NoncePayType
import com.nordanex.thor.model.bodies.payment.PurchaseWithNonceBody
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.squareup.moshi.Moshi
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * Holds the warnings the drawer shows: a missing pay-in method, unpaid invoices and unread support
 * messages.
 */
@Singleton
class PaymentRepository @Inject constructor(
    private val requesterProvider: Provider<DuskyPrivateRequester>,
    private val serviceProvider: Provider<DuskyPrivateService>,
    private val authRepository: AuthRepository,
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val context: Context,
    private val authPreferences: AuthPreferences,
    @Named("base_url") private val baseUrl: String,
    private val moshi: Moshi
) {
    /**
     * Each relay starts with a default (false or 0) and replays its latest value to every new
     * subscriber. Screens therefore see a value before the first check finishes.
     */
    private val paymentWarningRelay = BehaviorRelay.createDefault(false)
    private val invoiceWarningRelay = BehaviorRelay.createDefault(false)
    private val helpdeskWarningRelay = BehaviorRelay.createDefault(0)

    fun paymentWarningObservable(): Observable<Boolean> = paymentWarningRelay

    fun invoiceWarningObservable(): Observable<Boolean> = invoiceWarningRelay

    fun helpdeskWarningObservable(): Observable<Int> = helpdeskWarningRelay

    /**
     * Reads the warnings again; signed out, they are all cleared.
     */
    fun checkPeriodicData() {
        // firstOrError takes only the current sign-in state and ignores later changes. When both
        // requests succeed, 3 unpaid invoices and 2 unread messages give (missing-method flag,
        // true, 2). If either request fails, the error is only logged and the relays keep their
        // previous values.
        authRepository.isUserAuthenticated().firstOrError()
            .flatMap { signedIn ->
                if (!signedIn) Single.just(Triple(false, false, 0))
                else Single.zip(requesterProvider.get().getPeriodicData(), requesterProvider.get().getSupportUnreadMessagesCount(),
                    { data, unread -> Triple(data.activePayInMethodMissing, data.unpaidInvoicesCount > 0, unread) })
            }
            .subscribeOn(scheduler)
            .subscribe({ (payment: Boolean, invoice: Boolean, helpdesk: Int) ->
                paymentWarningRelay.accept(payment)
                invoiceWarningRelay.accept(invoice)
                helpdeskWarningRelay.accept(helpdesk)
            }, { Timber.e(it) })
    }

    fun getPaymentProvider(): Single<PaymentProvider> =
        serviceProvider.get().getPaymentProvider().map { it.toModel() }.subscribeOn(scheduler)

    /**
     * The prerequisites pass through unchanged, unlike getPaymentProvider, which maps its response
     * to a model.
     */
    fun getPrerequisites(): Single<PaymentPrerequisites> = serviceProvider.get().getPaymentPrerequisites().subscribeOn(scheduler)

    /**
     * Pays the invoice with the nonce the billing service's drop-in gave, through the instance's provider; a purchase
     * it did not complete is an error.
     */
    fun payInvoiceBraintree(nonce: String, description: String, invoiceId: Int, deviceData: String): Single<Result<PurchaseWithNonceResponse>> =
        getPaymentProvider().flatMap {
            // The provider is fetched again for every payment, and its id becomes
            // paymentProviderType. If that fetch fails, no purchase request is sent.
            serviceProvider.get().purchaseWithNonce(PurchaseWithNonceBody(payInNonce = nonce, description = description, paymentProviderType = it.id,
                payType = NoncePayType.INVOICE_REPAYMENT.value, invoiceId = invoiceId, deviceData = deviceData))
        }.map { if (it.purchaseIsSuccess()) it else throw IllegalStateException(it.editingResult?.errorDescription) }.toResult(moshi).subscribeOn(scheduler)

    /**
     * The system's download manager fetches the invoice's document as the signed-in user.
     */
    fun downloadInvoice(invoiceId: Long) {
        // baseUrl is joined to the path with nothing in between, so it must end with a slash. For
        // invoice 42, the path part becomes api/invoices/42/document.
        val request = DownloadManager.Request(Uri.parse("${baseUrl}api/invoices/$invoiceId/document"))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // If no token is stored, the request goes out with no Authorization header.
        authPreferences.getToken().toNullable()?.let { request.addRequestHeader("Authorization", it.toHeader()) }
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
