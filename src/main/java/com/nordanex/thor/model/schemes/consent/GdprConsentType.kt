/*
 * Holds a consent type read from the JSON keys Id and Title, both non-null.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GdprConsentType(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String
)
