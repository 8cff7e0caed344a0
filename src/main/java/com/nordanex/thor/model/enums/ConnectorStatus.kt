package com.nordanex.thor.model.enums

enum class ConnectorStatus {
    AVAILABLE,
    PREPARING,
    RESERVED,
    PARKING_OCCUPIED
}
