/*
 * Charge point of the current session, reduced to one required Long Id.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentSessionChargePointScheme(
    @Json(name = "Id") val id: Long
)
