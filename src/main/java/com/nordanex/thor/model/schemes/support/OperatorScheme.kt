/*
 * Pairs an operator's Id with its Title, read from capitalized JSON keys.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatorScheme(
    @Json(name="Id")
    val id: Int,
    @Json(name="Title")
    val title: String
)
