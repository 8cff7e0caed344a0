package com.nordanex.thor.data.payment.util

import android.net.Uri

/**
 * Told each page a hosted payment page opens; true when it is the payment's return page, which ends it.
 */
fun interface CardcomPaymentListener {
    fun onCardcomPaymentPage(url: Uri): Boolean
}
