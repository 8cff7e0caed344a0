package com.nordanex.thor.model.support

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import org.threeten.bp.ZonedDateTime

/**
 * A row of the ticket list; lastStepMessage falls back to the ticket's first message.
 */
data class Ticket(
    private val id: Long,
    val lastStepMessage: String,
    val operatorTitle: String,
    val insertedTime: ZonedDateTime,
    val lastUpdateTime: ZonedDateTime,
    val status: SupportTicketStatusEnum,
    val session: TicketChargingSession?,
    val category: SupportSubCategory?,
    val location: TicketLocation?
) : RecyclerItem {

    /**
     * The list is grouped by the day of the last update.
     */
    val date: ZonedDateTime
        get() = lastUpdateTime

    override fun getId() = id

    override fun renderKey(): String = "Ticket"
}
