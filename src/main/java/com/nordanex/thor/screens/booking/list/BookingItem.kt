package com.nordanex.thor.screens.booking.list

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.booking.Booking

/**
 * A booking as a row of the bookings list.
 */
class BookingItem(val booking: Booking) : RecyclerItem {

    override fun getId() = booking.id

    override fun renderKey() = "Booking"
}
