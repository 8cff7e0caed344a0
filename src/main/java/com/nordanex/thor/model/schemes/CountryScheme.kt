/*
 * Reads a country's Id and Title and turns them into the Country code-list model.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.codelists.Country
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String
) {
    fun toModel() = Country(id, title)
}
