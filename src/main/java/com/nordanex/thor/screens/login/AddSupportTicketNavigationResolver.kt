/*
 * Parcelable navigation target that can be kept in a Bundle and, when resolved, opens the
 * add-support-ticket screen with the ticket body it carries.
 */
package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.parcelize.Parcelize

@Parcelize
class AddSupportTicketNavigationResolver(
        private val addTicketBody: NavigateToAddTicketBody
) : NavigationResolver, Parcelable {
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.goToAddSupportTicket(addTicketBody)
    }
}
