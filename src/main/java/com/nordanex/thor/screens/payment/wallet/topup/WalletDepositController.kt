package com.nordanex.thor.screens.payment.wallet.topup

class WalletDepositController {

    data class WalletDepositStatus(
        val currency: String,
        val presetAmounts: List<String>,
        val customValuesEnabled: Boolean,
        val balance: Double
    )

    interface WalletDepositListener {
        fun onDepositComplete(amountAdded: Double)
    }
}
