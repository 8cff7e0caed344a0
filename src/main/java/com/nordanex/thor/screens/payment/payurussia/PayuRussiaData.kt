package com.nordanex.thor.screens.payment.payurussia

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/**
 * What the PayU Russia screen needs to open its payment page.
 */
data class PayuRussiaDataObject(val prerequisites: PaymentPrerequisites, val secureUrl: String?)

/**
 * The payment page's data in the current currency and language.
 */
data class PayuRussiaData(val prerequisites: PaymentPrerequisites, val currency: String, val lang: String, val secureUrl: String?)
