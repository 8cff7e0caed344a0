/*
 * Parcelable wallet state with an optional currency, a wallet type and an error flag that defaults
 * to false.
 */
package com.nordanex.thor.screens.payment.wallet

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WalletStatus(val currency: String? = null,
                        val walletType: WalletStatusType,
                        val error: Boolean = false): Parcelable
