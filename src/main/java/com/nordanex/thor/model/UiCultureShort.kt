/*
 * Holds a UI culture's id string, read from the JSON key Id.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiCultureShort(
    @Json(name = "Id") val id: String
)
