/*
 * Request body for updating booking Id with a Connector given as an IdWrappingObject and new
 * planned start and end times, under capitalised JSON keys.
 */
package com.nordanex.thor.model.bodies.booking

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class UpdateBookingBody(
		@Json(name = "Id") val id: Long,
		@Json(name = "Connector") val connector: IdWrappingObject,
		@Json(name = "PlannedFrom") val plannedFrom: ZonedDateTime,
		@Json(name = "PlannedTo") val plannedTo: ZonedDateTime
)
