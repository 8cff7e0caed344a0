/*
 * Wire form of a support subcategory read from the JSON keys Id and Title; toModel copies both
 * into SupportSubCategory.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.SupportSubCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportSubCategoryScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String
) {
    fun toModel() = SupportSubCategory(id, title)
}
