/*
 * Parcelable enum of the three wallet kinds WalletStatus carries.
 */
package com.nordanex.thor.screens.payment.wallet

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class WalletStatusType : Parcelable {
    TOPUP, ADHOC, SUBSCRIBER
}
