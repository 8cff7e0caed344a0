/*
 * Connector type read from JSON keys matching property names; chargingType and maxPhasesAC may be
 * null.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorType(
    val id: Int,
    val plugName: String,
    val chargingType: ChargingTypeEnum?,
    val maxPhasesAC: Int?,
    val isImportant: Boolean
)
