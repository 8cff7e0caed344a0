/*
 * Holds a card's brand, expiry month and year, last_4 and token, all required.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCard (
    val brand: String,
    val exp_month: Int,
    val exp_year: Int,
    val last_4: String,
    val token: String
)
