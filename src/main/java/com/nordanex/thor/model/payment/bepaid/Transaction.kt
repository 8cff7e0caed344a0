/*
 * Holds a transaction result read from JSON; snake_case names match keys; credit_card stays an
 * untyped map.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transaction (
    val credit_card : Map<String, Any>,
    val message: String,
    val status: String,
    val tracking_id: String,
    val save_card: Boolean,
    val uid: String
)
