/*
 * Holds one payment response; every field is optional and status defaults to UNDEFINED.
 */
package com.nordanex.thor.data.payment.util

data class CardcomPaymentResponse(
        val terminalNumber: Int? = null,
        val lowprofileCode: String? = null,
        val responseCode: Int? = null,
        val operation: Int? = null,
        val status: CardcomPaymentStatus = CardcomPaymentStatus.UNDEFINED
)
