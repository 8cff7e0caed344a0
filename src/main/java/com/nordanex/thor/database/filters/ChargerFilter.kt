/*
 * Holds one charger filter as an integer value plus its type.
 */
package com.nordanex.thor.database.filters

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargerFilter(
    var filterValue: Int,
    var filterType: FilterTypeEnum
)
