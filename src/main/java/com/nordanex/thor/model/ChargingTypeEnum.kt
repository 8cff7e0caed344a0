package com.nordanex.thor.model

/**
 * chargingType is the server's charging type Id.
 */
enum class ChargingTypeEnum(val chargingType: Int) {
    AC(1),
    DC(2);

    companion object {
        fun fromId(id: Int) = values().find { it.chargingType == id }
    }
}
