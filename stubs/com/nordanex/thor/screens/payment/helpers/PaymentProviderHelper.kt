// Stand-in for the billing services' helper: every billing step answers unpaid.
package com.nordanex.thor.screens.payment.helpers

import io.reactivex.Single
import javax.inject.Inject

class PaymentProviderHelper @Inject constructor() {

    fun addPaymentCard(): Single<Boolean> = Single.just(false)
}
