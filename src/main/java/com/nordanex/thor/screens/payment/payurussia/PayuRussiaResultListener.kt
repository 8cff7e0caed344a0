package com.nordanex.thor.screens.payment.payurussia

/**
 * Told the outcome of a PayU Russia payment page.
 */
interface PayuRussiaResultListener
