/*
 * Request body for creating a booking for an evseCode between two planned ZonedDateTimes, which
 * Moshi maps to the keys EvseCode, PlannedFrom and PlannedTo.
 */
package com.nordanex.thor.model.bodies.booking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CreateBookingBody(
		@Json(name = "EvseCode") val evseCode: String,
		@Json(name = "PlannedFrom") val plannedFrom: ZonedDateTime,
		@Json(name = "PlannedTo") val plannedTo: ZonedDateTime
)
