package com.nordanex.thor.data.payment.util

/**
 * Told the outcome of a Cardcom hosted payment page.
 */
interface CardcomPaymentListener
