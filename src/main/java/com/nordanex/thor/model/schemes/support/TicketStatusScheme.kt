/*
 * Holds a ticket status's numeric id and optional title, read from the JSON keys Id and Title.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TicketStatusScheme(
    @Json(name = "Id")
    public val id: Int,
    @Json(name = "Title")
    public val title: String?
)
