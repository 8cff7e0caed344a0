package com.nordanex.thor.database.filters

/**
 * The filter screen's kinds of filter; ChargerFilter.filterValue is a connector type id, a charger
 * attribute ordinal or a minimum power in kW.
 */
enum class FilterTypeEnum {
    CONNECTOR_TYPE,
    CHARGER_ATTRIBUTE,
    MIN_POWER
}
