package com.nordanex.thor.model.enums

/**
 * The server's location Type; private locations are mapped to PRIVATE by the caller.
 */
enum class ChargerType(val value: Int) {
    LOCAL(0),
    ROAMING(1),
    PARTNER_ROAMING(2),
    PRIVATE(Int.MAX_VALUE);

    companion object {
        fun fromValue(value: Int) = values().find { it.value == value } ?: LOCAL
    }
}
