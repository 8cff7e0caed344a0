package com.nordanex.thor.util.payment

import android.net.Uri
import javax.inject.Inject

/**
 * Reads the eService hosted page's return: the transaction it approved, none when it declined.
 */
class EService @Inject constructor() {

    fun approvedTransaction(returnPage: Uri): String? =
        returnPage.getQueryParameter("TransactionId").takeIf { returnPage.getQueryParameter("Response") == "approved" }
}
