/*
 * Carries a charging session's id, counters and three timestamps, all optional. Decoding the
 * ZonedDateTime fields depends on an adapter for that type being registered with the Moshi
 * instance.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CurrentChargingSessionScheme(
	@Json(name = "Id")
	val id: Long?,
	@Json(name = "ConnectedFrom")
	val connectedFrom: ZonedDateTime?,
	@Json(name = "ServerTime")
	val serverTime: ZonedDateTime?,
	@Json(name = "ChargingFrom")
	val chargingFrom: ZonedDateTime?,
	@Json(name = "Number")
	val number: Int?,
	@Json(name = "Year")
	val year: Int?,
)
