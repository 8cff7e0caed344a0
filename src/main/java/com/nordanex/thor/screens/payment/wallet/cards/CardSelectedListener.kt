package com.nordanex.thor.screens.payment.wallet.cards

/**
 * Told which card the user chose where a caller asks for one.
 */
interface CardSelectedListener
