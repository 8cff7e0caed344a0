/*
 * Holds the screen's switch that allows appending the add-card button.
 */
package com.nordanex.thor.screens.payment.cards

data class PaymentCardsManagerInitObj(
    val allowAppendingAddCardButton: Boolean
) {
}
