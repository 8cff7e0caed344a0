/*
 * Dagger module for the add-ticket screen; its one provider pulls the optional initial body out of
 * the controller's arguments bundle under INITIAL_TICKET_BODY_KEY.
 */
package com.nordanex.thor.screens.support.tickets.add

import androidx.annotation.Nullable
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import dagger.Module
import dagger.Provides

@Module
object AddTicketModule {

    /**
     * Null when the screen was opened without a body.
     */
    @Provides
    @Nullable
    @JvmStatic
    fun initialTicketBody(controller: AddTicketController): NavigateToAddTicketBody? =
        controller.args.getParcelable(AddTicketController.INITIAL_TICKET_BODY_KEY)
}
