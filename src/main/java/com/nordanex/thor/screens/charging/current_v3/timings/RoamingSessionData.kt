/*
 * Holds energy consumed and range added as nullable strings.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

data class RoamingSessionData(
    val energyConsumed: String?,
    val rangeAdded: String?
)
