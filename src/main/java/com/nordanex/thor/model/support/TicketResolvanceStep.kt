package com.nordanex.thor.model.support

import org.threeten.bp.ZonedDateTime

data class TicketResolvanceStep(
    val id: Long,
    val message: String,
    val isUserMessage: Boolean,
    val author: String,
    val time: ZonedDateTime,
    val fileUris: List<String>
)
