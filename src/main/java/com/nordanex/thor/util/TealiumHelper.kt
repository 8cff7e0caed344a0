package com.nordanex.thor.util

import android.content.Context
import timber.log.Timber

/**
 * Tracks the user's actions. The Tealium library is not in this build, so events go to the log.
 */
object TealiumHelper {

    enum class Event {
        LOGIN,
        CHARGE_LOCATIONS_EXIT,
        LOCATION_DETAILED_CONNECTOR_SELECT,
        LOCATION_INFO_FAVOURITE,
        LOCATION_INFO_JOURNEY
    }

    fun trackEvent(context: Context, event: Event) {
        Timber.d("%s: %s", context.packageName, event.name.lowercase())
    }
}
