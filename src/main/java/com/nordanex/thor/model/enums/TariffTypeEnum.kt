package com.nordanex.thor.model.enums

/**
 * The Id of a tariff price's Type.
 */
enum class TariffTypeEnum(val id: Int) {
    RESERVATION_FEE(1),
    ACCESS_FEE(2),
    PARKING_TIME_FEE_HOUR(3),
    MAX_POWER_FEE(4),
    CONSUMED_ENERGY_FEE(5),
    CHARGING_TIME_FEE_HOUR(6),
    PARKING_TIME_FEE_MIN(7),
    CHARGING_TIME_FEE_MIN(8)
}
