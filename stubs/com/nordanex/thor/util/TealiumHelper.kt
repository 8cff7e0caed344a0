// Stand-in for the app's TealiumHelper over the Tealium analytics library (no registry serves it):
// events are only named here and go to the log.
package com.nordanex.thor.util

import android.content.Context
import timber.log.Timber

object TealiumHelper {

    enum class Event {
        LOGIN,
        CHARGE_LOCATIONS_EXIT,
        LOCATION_DETAILED_CONNECTOR_SELECT,
        LOCATION_INFO_FAVOURITE,
        LOCATION_INFO_JOURNEY,
        HELPDESK_CONTACT_TAB_HELPDESK,
        HELPDESK_CONTACT_TAB_TICKETS,
        HELPDESK_CONTACT_ADD,
        HELPDESK_CONTACT_EXIT,
        HELPDESK_CONTACT_PHONE,
        HELPDESK_CONTACT_EMAIL,
        SIDE_MENU_MY_VEHICLE,
        SIDE_MENU_SIGN_OUT,
        SIDE_MENU_HELPDESK,
        SIDE_MENU_MY_WALLET,
        SIDE_MENU_LANGUAGE,
        SIDE_MENU_TIPS_AND_TRICKS,
        SIDE_MENU_SESSIONS,
        SIDE_MENU_SETTINGS,
        SIDE_MENU_MY_PROFILE,
        SIDE_MENU_OUR_SERVICES
    }

    fun trackEvent(context: Context, event: Event) {
        Timber.d("%s: %s", context.packageName, event.name.lowercase())
    }
}
