/*
 * Pairs a support category's numeric id with its title, mapped from JSON keys "Id" and "Title".
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketMetadataSupportCategoryScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val name: String
)
