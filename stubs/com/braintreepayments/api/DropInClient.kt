// Stands in for Braintree's drop-in payment UI (com.braintreepayments.api drop-in; Braintree is a
// billing service no registry serves): no payment method can be given here, every launch fails.
package com.braintreepayments.api

import androidx.fragment.app.FragmentActivity

class PaymentMethodNonce(val string: String)

class DropInResult(val paymentMethodNonce: PaymentMethodNonce?, val paymentDescription: String?, val deviceData: String)

class DropInRequest

interface DropInListener {
    fun onDropInSuccess(dropInResult: DropInResult)

    fun onDropInFailure(error: Exception)
}

class DropInClient(activity: FragmentActivity, private val listener: DropInListener) {

    fun launchDropIn(request: DropInRequest) = listener.onDropInFailure(Exception("No payment: the billing service is not reachable"))
}
