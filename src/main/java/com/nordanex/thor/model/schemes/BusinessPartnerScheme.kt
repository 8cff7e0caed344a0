/*
 * Holds a business partner's required Id as read from JSON.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessPartnerScheme(
    @Json(name = "Id") val id: Long
)
