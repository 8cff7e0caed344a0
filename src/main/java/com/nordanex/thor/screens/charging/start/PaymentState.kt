package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/**
 * What a payment through the billing service needs: the prerequisites, the provider and the amount
 * to pay, which the caller may change.
 */
data class PaymentState(val prerequisites: PaymentPrerequisites, val provider: PaymentProviderEnum, var amount: Double) {

    companion object {
        fun fromPaymentPrerequisites(pr: PaymentPrerequisites, provider: PaymentProviderEnum) = PaymentState(pr, provider, pr.amount)
    }
}
