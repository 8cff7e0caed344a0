/*
 * Holds an item with a numeric id, a code and a title, stored in JSON under capitalised keys.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingActor(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Code")
    val code: String,
    @Json(name = "Title")
    val title: String
)
