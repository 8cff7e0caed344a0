package com.nordanex.thor.screens.payment.wallet.subscriptions

class WalletSubscriptionsController {

    class SubscriptionStatus
}
