package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A reply to a ticket; files are the ids of images uploaded before.
 */
@JsonClass(generateAdapter = true)
data class AddTicketMessageBody(
    @Json(name = "TicketId") val ticketId: Long,
    @Json(name = "Message") val message: String,
    @Json(name = "Files") val files: List<IdWrappingObject>
)
