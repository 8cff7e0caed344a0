/*
 * Pairs a provider's Long id with its PaymentProviderEnum kind.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.enums.PaymentProviderEnum

data class PaymentProvider(val id: Long, val provider: PaymentProviderEnum)
