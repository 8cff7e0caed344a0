/*
 * Four modes of the current-charging view, the first being waiting for data.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

enum class CurrentChargingViewMode {
    WAITING_FOR_DATA, SIMPLE, ADVANCED, ROAMING
}
