/*
 * Describes a support category from JSON, keyed by capitalized names, and turns it with its
 * subcategory list into a SupportCategory.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.SupportCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportCategoryScheme(
    @Json(name="Id")
    val id: Long,
    @Json(name="Title")
    val title: String,
    @Json(name="Topic")
    val topic: String,
    @Json(name="Types")
    val userRequestSubcategory: List<SupportSubCategoryScheme>
)
{
    /**
     * Each subcategory is converted in list order; an empty list gives an empty list.
     */
    fun toModel(): SupportCategory = SupportCategory(
        id,
        title,
        topic,
        userRequestSubcategory.map { it.toModel() }
    )
}
