// Stand-in for the app's TealiumHelper over the Tealium analytics library (no registry serves it):
// events are only named here and go nowhere.
package com.nordanex.thor.util

import android.content.Context

object TealiumHelper {

    enum class Event {
        HELPDESK_CONTACT_TAB_HELPDESK,
        HELPDESK_CONTACT_TAB_TICKETS,
        HELPDESK_CONTACT_ADD,
        HELPDESK_CONTACT_EXIT,
        HELPDESK_CONTACT_PHONE,
        HELPDESK_CONTACT_EMAIL
    }

    @Suppress("UNUSED_PARAMETER")
    fun trackEvent(context: Context, event: Event) {
    }
}
