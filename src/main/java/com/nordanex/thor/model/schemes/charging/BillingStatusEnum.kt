package com.nordanex.thor.model.schemes.charging

/**
 * The Id of a session's BillingStatus is the ordinal; a session without one is NOT_BILLED.
 */
enum class BillingStatusEnum {
    NOT_BILLED,
    BILLED;

    companion object {
        fun fromId(id: Int?) = values().getOrElse(id ?: 0) { NOT_BILLED }
    }
}
