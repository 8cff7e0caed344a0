package com.nordanex.thor.screens.payment.payurussia

import android.net.Uri

/**
 * Told each page the PayU Russia payment page opens; true when it is the payment's return page, which ends it.
 */
fun interface PayuRussiaResultListener {
    fun onPayuRussiaPage(url: Uri): Boolean
}
