package com.nordanex.thor.model.support

import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

/**
 * One message of a ticket's conversation, a row of the ticket's screen.
 */
data class TicketResolvanceStep(
    private val id: Long,
    val message: String,
    val isUserMessage: Boolean,
    val author: String,
    val time: ZonedDateTime,
    val fileUris: List<String>
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey(): String = "TicketResolvanceStep"
}
