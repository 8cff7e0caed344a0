package com.nordanex.thor.main

import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.DropInResult

/** A payment the activity asks the billing service's drop-in for. */
data class BraintreePaymentRequest(val dropInRequest: DropInRequest?)

/** What the drop-in answered: a result on success, else the error. */
data class BraintreePaymentResponse(val success: Boolean, val dropInResult: DropInResult?, val exception: Exception?)
