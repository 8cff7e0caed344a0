/*
 * Holds a charging type's integer Id and string Title, mapped to JSON by Moshi annotations.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingType(

        @Json(name = "Id")
        val id: Int,

        @Json(name = "Title")
        val title: String
)
