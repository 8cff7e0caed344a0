/*
 * Wire form of a ticket's details, built from the support schemes in this package; toModel
 * flattens it into TicketDetails.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.TicketDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDetailsScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "Status") val status: TicketStatusScheme,
    @Json(name = "Category") val category: TicketMetadataSupportCategoryScheme,
    @Json(name = "Subcategory") val subcategory: SupportSubCategoryScheme?,
    @Json(name = "Steps") val steps: List<TicketResolvanceStepScheme>,
    @Json(name = "Location") val location: TicketDetailsLocationScheme?,
    @Json(name = "ChargingSession") val session: TicketDetailsChargingSession?
) {

    /**
     * The status goes in as its id through SupportTicketStatusEnum.fromOrdinal and the category
     * keeps only its name. Steps are mapped one by one in order. A null subcategory, location or
     * session stays null.
     */
    fun toModel() = TicketDetails(
        id,
        SupportTicketStatusEnum.fromOrdinal(status.id),
        category.name,
        subcategory?.toModel(),
        steps.map { it.toModel() },
        location?.toModel(),
        session?.toModel()
    )
}
