/*
 * Supplies the ticket id from the controller's arguments as a named Long. It also provides a
 * screen-scoped list data source that renders TicketResolvanceStep items with
 * TicketMessageRenderer.
 */
package com.nordanex.thor.screens.support.ticket

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
object TicketDetailsModule {

    /**
     * getLong returns 0L when the key is missing.
     */
    @Provides
    @Named(TicketDetailsController.TICKET_ID_KEY)
    @JvmStatic
    fun ticketId(controller: TicketDetailsController) = controller.args.getLong(TicketDetailsController.TICKET_ID_KEY)

    @Provides
    @ScreenScope
    @JvmStatic
    fun dataSource(renderer: TicketMessageRenderer) = RecyclerDataSource(mapOf("TicketResolvanceStep" to renderer))
}
