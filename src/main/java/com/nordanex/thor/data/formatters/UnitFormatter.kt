/*
 * Each method takes a nullable Float and delivers the text later through a Single.
 */
package com.nordanex.thor.data.formatters

import io.reactivex.Single

/**
 * Values with their translated unit.
 */
interface UnitFormatter {
    fun distanceToString(meters: Float?): Single<String>
    fun powerToString(power: Float?): Single<String>
    fun capacityToString(capacity: Float?): Single<String>
}
