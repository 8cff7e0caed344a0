/*
 * Holds an invoice type's numeric id and its title, which map to the JSON keys Id and Title.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceType(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String
)
