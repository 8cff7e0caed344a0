/*
 * Holds the single required transaction object of a BePaid callback.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BePaidCallbackBody (
    val transaction: Transaction
)
