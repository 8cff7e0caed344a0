package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A new ticket; files are the ids of images uploaded before.
 */
@JsonClass(generateAdapter = true)
data class AddTicketBody(
    @Json(name = "Subcategory") val categoryId: IdWrappingObject,
    @Json(name = "Message") val message: String,
    @Json(name = "Metadata") val metadata: AddTicketMetadata?,
    @Json(name = "Files") val files: List<IdWrappingObject>
)
