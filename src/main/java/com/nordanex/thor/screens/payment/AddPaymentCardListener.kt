package com.nordanex.thor.screens.payment

import android.app.Activity
import android.content.Context

/**
 * Told that the user asked to add a payment card.
 */
interface AddPaymentCardListener {
    fun onAddPaymentCardClicked(context: Context, activity: Activity)
}
