/*
 * Holds the filters screen state in a BehaviorRelay. Readers get it as an Observable, writers get
 * it as a Consumer, and current() gives a synchronous read. FiltersState converts to and from the
 * stored ChargerFilter list. Connector ids and attribute codes become separate filter types, and
 * the minimum power becomes one optional entry.
 */
package com.nordanex.thor.screens.filters

import com.nordanex.thor.database.filters.ChargerAttributeConverters
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.ChargerFilter
import com.nordanex.thor.database.filters.FilterTypeEnum
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * The choices on the filters screen, not saved until applied.
 */
@ScreenScope
class FiltersViewModel @Inject constructor() {

    /**
     * Seeded with an empty FiltersState, so the relay always has a value, which the !! in
     * current() relies on.
     */
    private val stateRelay = BehaviorRelay.createDefault(FiltersState())

    fun state(): Observable<FiltersState> = stateRelay

    fun stateUpdated(): Consumer<FiltersState> = stateRelay

    fun current(): FiltersState = stateRelay.value!!

    /**
     * maxPower is the instance's highest minimum power; a minPower of 0 means no limitation.
     */
    data class FiltersState(
            val connectorTypes: Set<Int> = emptySet(),
            val attributes: Set<ChargerAttributeFilter> = emptySet(),
            val minPower: Int = 0,
            val maxPower: Int = 0
    ) {
        /**
         * Output order is connectors, then attributes, then power. For example, connectorTypes
         * {3}, one attribute and minPower 0 give two filters, CONNECTOR_TYPE 3 and
         * CHARGER_ATTRIBUTE with the attribute's code, with no MIN_POWER entry.
         */
        fun toFilters(): List<ChargerFilter> =
                connectorTypes.map { ChargerFilter(it, FilterTypeEnum.CONNECTOR_TYPE) } +
                        attributes.map { ChargerFilter(ChargerAttributeConverters().toInteger(it), FilterTypeEnum.CHARGER_ATTRIBUTE) } +
                        listOfNotNull(minPower.takeIf { it > 0 }?.let { ChargerFilter(it, FilterTypeEnum.MIN_POWER) })

        companion object {
            // Repeated connector or attribute values collapse through toSet. Only the first
            // MIN_POWER entry is used, and 0 is used when there is none. maxPower comes from the
            // caller, not from the filters.
            fun from(filters: List<ChargerFilter>, maxPower: Int) = FiltersState(
                    filters.filter { it.filterType == FilterTypeEnum.CONNECTOR_TYPE }.map { it.filterValue }.toSet(),
                    filters.filter { it.filterType == FilterTypeEnum.CHARGER_ATTRIBUTE }
                            .map { ChargerAttributeConverters().toChargerAttributeFilter(it.filterValue) }.toSet(),
                    filters.find { it.filterType == FilterTypeEnum.MIN_POWER }?.filterValue ?: 0,
                    maxPower)
        }
    }
}
