/*
 * Payment type read from the JSON keys Id and Title; ContractScheme.toModel uses only its id.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentType(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
)
