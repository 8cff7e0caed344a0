/*
 * Wire form of a ticket's charging session, read from the JSON keys Id and ChargingFrom; toModel
 * copies both into TicketChargingSession.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.TicketChargingSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketChargingSessionScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "ChargingFrom") val chargingFrom: ZonedDateTime
) {
    fun toModel() = TicketChargingSession(id, chargingFrom)
}
