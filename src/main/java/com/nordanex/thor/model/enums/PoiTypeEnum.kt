package com.nordanex.thor.model.enums

/**
 * The server's POI type Id minus one is the ordinal.
 */
enum class PoiTypeEnum {
    RESTAURANT,
    SHOP,
    HOTEL,
    OTHER;

    companion object {
        fun fromOrdinal(ordinal: Int) = values().getOrElse(ordinal) { OTHER }
    }
}
