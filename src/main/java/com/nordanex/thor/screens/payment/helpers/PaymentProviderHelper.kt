/*
 * Each public method returns one Boolean built as a chain. The provider decides the branch; a flow
 * that leaves the app posts a drop-in request or pushes a screen. The chain then waits for the
 * drop-in's answer or for navigation to reach the return page. returnPage and approvedTransaction
 * are shared by all hosted pages, while purchase is the one call used for every stored-card or
 * nonce payment. No method keeps state between calls.
 */
package com.nordanex.thor.screens.payment.helpers

import android.net.Uri
import com.braintreepayments.api.DropInResult
import com.nordanex.thor.data.dusky_private.DuskyPrivateService
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.data.payment.util.CardcomPaymentResponse
import com.nordanex.thor.data.payment.util.CardcomPaymentStatus
import com.nordanex.thor.data.payment.util.NetsPaymentResponse
import com.nordanex.thor.data.payment.util.NetsPaymentStatus
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.BraintreePaymentRequest
import com.nordanex.thor.model.bodies.payment.AddCardRedirectBody
import com.nordanex.thor.model.bodies.payment.AddCardRedirectUrlBody
import com.nordanex.thor.model.bodies.payment.CreatePayInMethodBody
import com.nordanex.thor.model.bodies.payment.NoncePayType
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBodyPayuRussia
import com.nordanex.thor.model.bodies.payment.PurchaseWithNonceBody
import com.nordanex.thor.model.bodies.payment.RedirectUrlForNewCardBody
import com.nordanex.thor.model.bodies.payment.VerifyCardBody
import com.nordanex.thor.model.bodies.payment.bepaid.RedirectUrlBody
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.payment.EService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Pays through the user's billing service: Braintree through its drop-in; Cardcom, Nets, eService and BePaid
 * through their hosted pages, PayU through its own screen. A page ends at the backend's return page, whose query
 * tells the outcome; an approved transaction is then confirmed with the backend. Cards already stored pay
 * directly. Every answer is whether the payment was made; a failure is logged.
 */
class PaymentProviderHelper @Inject constructor(
    private val service: DuskyPrivateService,
    private val paymentRepository: PaymentRepository,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    private val braintreeHandler: BraintreeHandler,
    private val eService: EService,
    private val priceFormatter: CurrencyFormatter,
    @Named("base_url") private val baseUrl: String
) {
    companion object {
        /**
         * Matched as a prefix of baseUrl joined directly with this path; no separator is added
         * between them.
         */
        const val RETURN_PAGE = "api/payment/return"

        /** BePaid's purchase type of a card that is only registered. */
        const val PURCHASE_TYPE_CARD_ONLY = 0
    }

    /**
     * The provider is fetched first. Its id is turned into an Int for the redirect bodies and
     * passed unchanged to Braintree. The when has no else, so a new provider value needs a branch
     * here before this compiles.
     */
    fun addPaymentCard(): Single<Boolean> = paymentRepository.getPaymentProvider().flatMap { pp ->
        val type = pp.id.toInt()
        when (pp.provider) {
            // Any stored pay-in method counts as success; a missing nonce throws, which answer()
            // turns into false.
            PaymentProviderEnum.BRAINTREE -> dropIn().flatMap { service.createPayInMethod(CreatePayInMethodBody(pp.id, it.paymentMethodNonce!!.string)) }.map { true }
            PaymentProviderEnum.CARDCOM -> service.getCardcomCardPage(AddCardRedirectUrlBody(paymentProviderType = type)).flatMap { hostedPage(it, pp.provider) }
            PaymentProviderEnum.NETS -> service.getNetsCardPage(RedirectUrlForNewCardBody(paymentProviderType = type)).flatMap { hostedPage(it, pp.provider) }
            PaymentProviderEnum.ESERVICE -> service.getEServiceCardPage(AddCardRedirectBody(type)).flatMap { hostedPage(it, pp.provider) }
            // BePaid registers the card alone, hence the card-only purchase type with no amount.
            PaymentProviderEnum.BEPAID -> bePaid(RedirectUrlBody(paymentProviderType = type, purchaseTypeId = PURCHASE_TYPE_CARD_ONLY))
            // A null amount makes payuRussia leave the pay type empty.
            PaymentProviderEnum.PAYU -> payuRussia(pp, null)
        }
    }.answer()

    /**
     * Here the provider is passed in, unlike in addPaymentCard. Cardcom, Nets and eService top up
     * from the default stored card, with no page shown.
     */
    fun topUp(pp: PaymentProvider, amount: Double): Single<Boolean> = when (pp.provider) {
        PaymentProviderEnum.BRAINTREE -> dropIn().flatMap { purchase(pp, NoncePayType.TOPUP, amount = amount, nonce = it) }
        PaymentProviderEnum.BEPAID -> bePaid(RedirectUrlBody(amount = amount, paymentProviderType = pp.id.toInt(), purchaseTypeId = NoncePayType.TOPUP.value))
        PaymentProviderEnum.PAYU -> payuRussia(pp, amount)
        else -> defaultCard().flatMap { purchase(pp, NoncePayType.TOPUP, amount = amount, cardId = it) }
    }.answer()

    /**
     * There is no PayU branch, so PayU joins Cardcom, Nets and eService in paying from the default
     * card.
     */
    fun payInvoice(pp: PaymentProvider, invoiceId: Int): Single<Boolean> = when (pp.provider) {
        PaymentProviderEnum.BRAINTREE -> dropIn().flatMap { purchase(pp, NoncePayType.INVOICE_REPAYMENT, invoiceId = invoiceId, nonce = it) }
        PaymentProviderEnum.BEPAID -> bePaid(RedirectUrlBody(paymentProviderType = pp.id.toInt(), purchaseTypeId = NoncePayType.INVOICE_REPAYMENT.value,
            invoiceId = invoiceId.toLong()))
        else -> defaultCard().flatMap { purchase(pp, NoncePayType.INVOICE_REPAYMENT, invoiceId = invoiceId, cardId = it) }
    }.answer()

    /**
     * Pays the invoice with the card the user chose.
     */
    fun payInvoiceWithCard(cardId: Long, invoiceId: Int): Single<Boolean> = paymentRepository.getPaymentProvider()
        .flatMap { purchase(it, NoncePayType.INVOICE_REPAYMENT, invoiceId = invoiceId, cardId = cardId) }.answer()

    /**
     * Placed last in each public chain, so it also catches failures from the provider lookup and
     * from every flatMap step; the caller sees false and never an error.
     */
    private fun Single<Boolean>.answer() = doOnError { Timber.e(it) }.onErrorReturnItem(false)

    /**
     * first throws when no card is the default, so that case ends as false through answer(). The
     * pay-in method id, not the card's own id, is what purchase sends.
     */
    private fun defaultCard(): Single<Long> = service.getPaymentCards().map { cards -> cards.first { it.isDefault }.payInMethodId.toLong() }

    /**
     * Only the fields set for a flow are filled. An amount of 12.5 is sent as "12.5", and the
     * description falls back to an empty string without a nonce. The result is the response's
     * purchaseIsSuccess.
     */
    private fun purchase(pp: PaymentProvider, type: NoncePayType, amount: Double? = null, invoiceId: Int? = null, cardId: Long? = null,
                         nonce: DropInResult? = null): Single<Boolean> =
        service.purchaseWithNonce(PurchaseWithNonceBody(amount = amount?.toString(), payInNonce = nonce?.paymentMethodNonce?.string,
            description = nonce?.paymentDescription ?: "", paymentProviderType = pp.id, payInMethodId = cardId, payType = type.value,
            invoiceId = invoiceId, deviceData = nonce?.deviceData)).map { it.purchaseIsSuccess() }

    /**
     * The drop-in is launched once this waits for its answer; a failed launch is an error.
     */
    private fun dropIn(): Single<DropInResult> = paymentRepository.getPrerequisites().flatMap { pr ->
        activityViewModel.braintreePaymentResponse().skip(1).firstOrError().doOnSubscribe {
            AndroidSchedulers.mainThread().scheduleDirect {
                activityViewModel.onBraintreePaymentRequest().accept(BraintreePaymentRequest(
                    braintreeHandler.getBraintreeRequest(PaymentState.fromPaymentPrerequisites(pr, PaymentProviderEnum.BRAINTREE))))
            }
        }
    }.map { it.dropInResult ?: throw it.exception ?: IllegalStateException("No drop-in result") }

    /**
     * The backend answers with the page to open; its baseUrl field is that page, not this helper's
     * baseUrl.
     */
    private fun bePaid(body: RedirectUrlBody): Single<Boolean> =
        service.getBePaidRedirectUrl(body).flatMap { hostedPage(it.baseUrl, PaymentProviderEnum.BEPAID) }

    /**
     * PayU's page is the prerequisites' source url; the token it approves preauthorises the payment.
     */
    private fun payuRussia(pp: PaymentProvider, amount: Double?): Single<Boolean> = paymentRepository.getPrerequisites().flatMap { pr ->
        returnPage { screenNavigator.goToPayuRussia(pr, PayuRussiaResultListener(it), null) }.flatMap { page ->
            page.getQueryParameter("token")?.let { token ->
                service.preauthorizePayuRussia(PreauthorizeWithNonceBodyPayuRussia(null, null, token, "", pp.id, null,
                    amount?.let { NoncePayType.TOPUP.value }, priceFormatter.currency, amount = amount)).map { it.purchaseIsSuccess() }
            } ?: Single.just(false)
        }
    }

    /**
     * Opens the page and reads its return: the transaction it approved is verified, a declined page pays nothing.
     */
    private fun hostedPage(url: String, provider: PaymentProviderEnum): Single<Boolean> =
        returnPage { screenNavigator.goToCardcomPayment(Uri.parse(url), CardcomPaymentListener(it)) }.flatMap { page ->
            approvedTransaction(provider, page)?.let { transaction -> service.verifyCard(VerifyCardBody(transaction)).map { it.isSuccess } }
                ?: Single.just(false)
        }

    /**
     * open gets a callback that it calls for each page it checks. The callback answers true, and
     * emits, only for the return page. Nothing else ends the Single, so if the return page is
     * never reached it never emits. It subscribes on the main thread because open pushes a screen.
     */
    private fun returnPage(open: ((Uri) -> Boolean) -> Unit): Single<Uri> = Single.create<Uri> { emitter ->
        open { page -> page.toString().startsWith(baseUrl + RETURN_PAGE).also { if (it) emitter.onSuccess(page) } }
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Each provider reports its outcome in its own query parameters. For Cardcom and Nets, a
     * missing or unknown status matches no value and becomes UNDEFINED, and only SUCCESS yields a
     * transaction.
     */
    private fun approvedTransaction(provider: PaymentProviderEnum, page: Uri): String? = when (provider) {
        // Numeric parameters that aren't numbers become null instead of failing; the low-profile
        // code is the transaction sent for verification.
        PaymentProviderEnum.CARDCOM -> CardcomPaymentResponse(page.getQueryParameter("terminalnumber")?.toIntOrNull(),
            page.getQueryParameter("lowprofilecode"), page.getQueryParameter("ResponseCode")?.toIntOrNull(),
            page.getQueryParameter("Operation")?.toIntOrNull(),
            CardcomPaymentStatus.values().firstOrNull { it.value.toString() == page.getQueryParameter("Status") } ?: CardcomPaymentStatus.UNDEFINED)
            .takeIf { it.status == CardcomPaymentStatus.SUCCESS }?.lowprofileCode
        // Nets' transaction id is read only after the status is SUCCESS.
        PaymentProviderEnum.NETS -> NetsPaymentResponse(NetsPaymentStatus.values().firstOrNull { it.value.toString() == page.getQueryParameter("Status") }
            ?: NetsPaymentStatus.UNDEFINED).takeIf { it.status == NetsPaymentStatus.SUCCESS }?.let { page.getQueryParameter("transactionId") }
        PaymentProviderEnum.ESERVICE -> eService.approvedTransaction(page)
        else -> page.getQueryParameter("uid").takeIf { page.getQueryParameter("status") == "successful" }
    }
}
