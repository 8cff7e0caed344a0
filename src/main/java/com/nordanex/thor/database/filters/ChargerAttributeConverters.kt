/*
 * Converts the two filter enums to and from stored forms: FilterTypeEnum as its ordinal or its
 * name, and ChargerAttributeFilter as its ordinal.
 */
package com.nordanex.thor.database.filters

class ChargerAttributeConverters {
    fun toInteger(filterType: FilterTypeEnum) = filterType.ordinal

    fun fromFilterEnum(filterType: FilterTypeEnum): String = filterType.name

    fun toFilterEnum(value: String): FilterTypeEnum = FilterTypeEnum.valueOf(value)

    fun toInteger(filterAttribute: ChargerAttributeFilter) = filterAttribute.ordinal

    /**
     * An ordinal outside the enum's range throws instead of returning a value.
     */
    fun toChargerAttributeFilter(ordinal: Int): ChargerAttributeFilter = ChargerAttributeFilter.values()[ordinal]
}
