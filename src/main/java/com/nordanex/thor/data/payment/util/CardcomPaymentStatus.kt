/*
 * Pairs each payment status with an integer code kept in value.
 */
package com.nordanex.thor.data.payment.util

/**
 * Status of payment.
 */
enum class CardcomPaymentStatus constructor(val value: Int) {

    SUCCESS(2),
    UNDEFINED(-1)
}
