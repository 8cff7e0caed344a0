// Stand-in for the Braintree billing service's handler: the service is not reachable here.
package com.nordanex.thor.screens.payment

import com.braintreepayments.api.DropInRequest
import com.nordanex.thor.screens.charging.start.PaymentState
import javax.inject.Inject

class BraintreeHandler @Inject constructor() {

    fun getBraintreeRequest(paymentState: PaymentState) = DropInRequest()
}
