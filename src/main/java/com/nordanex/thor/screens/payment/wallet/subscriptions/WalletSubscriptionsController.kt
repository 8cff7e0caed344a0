package com.nordanex.thor.screens.payment.wallet.subscriptions

import org.threeten.bp.ZonedDateTime

class WalletSubscriptionsController {

    data class SubscriptionStatus(val title: String?, val description: String?, val activationDate: ZonedDateTime?)
}
