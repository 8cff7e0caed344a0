/*
 * Wraps a single payment status, which is UNDEFINED unless one is given.
 */
package com.nordanex.thor.data.payment.util

data class NetsPaymentResponse(
        val status: NetsPaymentStatus = NetsPaymentStatus.UNDEFINED
)
