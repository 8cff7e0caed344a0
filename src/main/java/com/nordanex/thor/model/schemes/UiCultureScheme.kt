/*
 * Maps a JSON object with Id and Title strings; toModel copies both, in that order, into a
 * UiCulture.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.translations.UiCulture
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiCultureScheme(
    @Json(name = "Id") val id: String,
    @Json(name = "Title") val title: String
) {
    fun toModel() = UiCulture(id, title)
}
