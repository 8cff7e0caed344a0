package com.nordanex.thor.screens.payment.wallet.cards

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

/**
 * Told which card the user chose where a caller asks for one.
 */
interface CardSelectedListener {
    fun onCardSelected(paymentCard: PaymentCard)
}
