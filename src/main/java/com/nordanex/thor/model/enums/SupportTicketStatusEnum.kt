package com.nordanex.thor.model.enums

/**
 * The ticket's Status.Id is the ordinal.
 */
enum class SupportTicketStatusEnum {
    NEW,
    IN_PROGRESS,
    MORE_BY_OPERATOR,
    CLOSED;

    companion object {
        fun fromOrdinal(ordinal: Int) = values().getOrElse(ordinal) { NEW }
    }
}
