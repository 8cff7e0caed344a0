/*
 * A ticket's details as the app holds them, built by TicketDetailsScheme.toModel; subcategory,
 * location and session may be null.
 */
package com.nordanex.thor.model.support

import com.nordanex.thor.model.enums.SupportTicketStatusEnum

data class TicketDetails(
    val id: Long,
    val status: SupportTicketStatusEnum,
    val categoryTitle: String,
    val subcategory: SupportSubCategory?,
    val steps: List<TicketResolvanceStep>,
    val location: TicketLocation?,
    val session: TicketChargingSession?
)
