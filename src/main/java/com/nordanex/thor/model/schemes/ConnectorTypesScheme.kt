/*
 * Reads a connector type and turns it into ConnectorType, converting its nested charging type on
 * the way.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.ConnectorType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypesScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String,
    @Json(name = "ChargingType") val chargingType: ConnectorChargingTypeScheme,
    @Json(name = "MaxNumPhasesAC") val maxNumPhasesAC: Int?,
    @Json(name = "Important") val important: Boolean? = false
) {
    /**
     * Important is false when the key is absent and null when JSON sends null; the elvis here
     * turns both into false.
     */
    fun toModel() = ConnectorType(id, title, chargingType.toModel(), maxNumPhasesAC, important ?: false)
}
