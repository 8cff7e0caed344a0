package com.nordanex.thor.model.enums

/**
 * Mapped from the server's Status by ordinal, so the order matters.
 */
enum class LocationStatus {
    FAULTY,
    OCCUPIED,
    AVAILABLE,
    NO_COMMUNICATION,
    OUT_OF_WORKING_TIME
}
