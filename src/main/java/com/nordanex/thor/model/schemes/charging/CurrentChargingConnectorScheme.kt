/*
 * Connector of the current session: a required Long Id, with an optional charging type and status
 * id.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingConnectorScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Type") val type: ChargingType?,
    @Json(name = "StatusId") val statusId: Int?
)
