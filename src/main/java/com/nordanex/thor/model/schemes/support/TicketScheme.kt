/*
 * Describes the ticket object as it arrives in JSON and flattens it into a Ticket model through
 * toModel. Nested schemes for operator and status are reduced to single values, and the optional
 * session, category and location are converted only when present.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.schemes.SchemeConverter
import com.nordanex.thor.model.support.Ticket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "Message") val message: String,
        @Json(name = "LastStepMessage") val lastStepMessage: String?,
        @Json(name = "Operator") val operator: OperatorScheme,
        @Json(name = "InsertedTime") val insertedTime: ZonedDateTime,
        @Json(name = "LastStepInsertedTime") val lastUpdateTime: ZonedDateTime,
        @Json(name = "Status") val status: TicketStatusScheme,
        @Json(name = "Category") val category: SupportSubCategoryScheme?,
        @Json(name = "Location") val location: TicketLocationScheme?,
        @Json(name = "ChargingSession") val session: TicketChargingSessionScheme?
) : SchemeConverter<Ticket> {
    /**
     * The shown text prefers lastStepMessage over message; for example, a null LastStepMessage
     * with Message "Charger offline" yields "Charger offline". Only operator.title is kept.
     * status.id goes to SupportTicketStatusEnum.fromOrdinal. Absent session, category or location
     * become null.
     */
    override fun toModel() = Ticket(
            id,
            lastStepMessage ?: message,
            operator.title,
            insertedTime,
            lastUpdateTime,
            SupportTicketStatusEnum.fromOrdinal(status.id),
            session?.toModel(),
            category?.toModel(),
            location?.toModel()
    )
}
