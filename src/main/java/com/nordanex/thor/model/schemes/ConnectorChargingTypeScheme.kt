/*
 * Wraps a charging type Id read from JSON; toModel maps it through ChargingTypeEnum.fromId.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.ChargingTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorChargingTypeScheme(
    @Json(name = "Id") val id: Int
) {
    fun toModel() = ChargingTypeEnum.fromId(id)
}
