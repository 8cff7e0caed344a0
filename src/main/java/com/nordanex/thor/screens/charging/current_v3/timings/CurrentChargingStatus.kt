/*
 * Enumerates charging statuses, each pairing a numeric id with a color, a title string and a
 * gradient for display; ids that match no constant resolve to NORMAL through find.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R

enum class CurrentChargingStatus(
        val id: Int,
        @ColorRes val colorRes: Int = R.color.status_alert,
        @StringRes val titleRes: Int = -1,
        @DrawableRes val gradientRes: Int = R.drawable.gradient_main_half
) {
    NORMAL(-1),
    PAUSED_BY_CHARGER(10, R.color.colorPrimary, R.string.current_charging_paused_charger_desc),
    PAUSED_BY_VEHICLE(11, R.color.colorPrimary, R.string.current_charging_paused_vehicle_desc),
    FAULT(2, R.color.connector_faulty, R.string.current_charging_fault_title, R.drawable.gradient_error_half),
    NO_COMMUNICATION(-2, R.color.no_communication_color, R.string.current_charging_no_connection, R.drawable.gradient_no_communication_half);

    companion object {
        /**
         * Linear scan over the constants: id 11 yields PAUSED_BY_VEHICLE, while an unmatched id
         * such as 5 returns NORMAL rather than null.
         */
        fun find(id: Int): CurrentChargingStatus = values().firstOrNull { it.id == id }
                ?: NORMAL
    }
}
