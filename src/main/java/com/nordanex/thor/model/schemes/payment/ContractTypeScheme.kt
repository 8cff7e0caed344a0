/*
 * Holds a contract type read from the JSON keys Id and Title, both non-null.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractTypeScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String
)
