package com.nordanex.thor.screens.payment

import com.braintreepayments.api.DropInRequest
import com.nordanex.thor.screens.charging.start.PaymentState
import javax.inject.Inject

/**
 * Builds the request that the billing service's drop-in is launched with.
 */
class BraintreeHandler @Inject constructor() {

    fun getBraintreeRequest(paymentState: PaymentState) = DropInRequest()
}
