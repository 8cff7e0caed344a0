// Stand-in for the billing services' helper: every billing step answers unpaid.
package com.nordanex.thor.screens.payment.helpers

import com.nordanex.thor.model.enums.PaymentProviderEnum
import io.reactivex.Single
import javax.inject.Inject

class PaymentProviderHelper @Inject constructor() {

    fun addPaymentCard(): Single<Boolean> = Single.just(false)

    fun topUp(provider: PaymentProviderEnum, amount: Double): Single<Boolean> = Single.just(false)

    fun payInvoice(provider: PaymentProviderEnum, invoiceId: Int): Single<Boolean> = Single.just(false)
}
