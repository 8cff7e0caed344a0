/*
 * Describes one resolution step of a support ticket as read from JSON, with its author and time
 * nested under "Inserted" and its attachments under "Files".
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.TicketResolvanceStep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketResolvanceStepScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Message") val message: String,
    @Json(name = "UserReply") val userReply: Boolean,
    @Json(name = "Inserted") val metadata: TicketMetadataScheme,
    @Json(name = "Files") val files: List<TicketImageScheme>
) {
    /**
     * Flattens the nested metadata into separate author and date arguments and keeps only each
     * file's imageUrl, in the same order; an empty "Files" list yields an empty list.
     */
    fun toModel(): TicketResolvanceStep {
        return TicketResolvanceStep(
                id,
                message,
                userReply,
                metadata.author,
                metadata.date,
                files.map { it.imageUrl }
        )
    }
}
