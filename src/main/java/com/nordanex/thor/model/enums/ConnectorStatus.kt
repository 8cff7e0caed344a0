package com.nordanex.thor.model.enums

/**
 * A connector's state; id is the server's Status Id.
 */
enum class ConnectorStatus(val id: Int) {
    AVAILABLE(1),
    PREPARING(2),
    CHARGING(3),
    RESERVED(4),
    PARKING_OCCUPIED(5),
    FAULTED(6),
    UNAVAILABLE(7);

    companion object {
        fun fromId(id: Int) = values().find { it.id == id } ?: UNAVAILABLE
    }
}
