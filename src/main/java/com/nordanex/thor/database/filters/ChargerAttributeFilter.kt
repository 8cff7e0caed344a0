package com.nordanex.thor.database.filters

/**
 * The filter screen's charger attributes; stored by ordinal (ChargerAttributeConverters), so new
 * constants go at the end.
 */
enum class ChargerAttributeFilter {
    AVAILABLE,
    FREE,
    OPEN_24_7,
    BOOKABLE
}
