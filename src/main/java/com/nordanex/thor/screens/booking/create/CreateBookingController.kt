package com.nordanex.thor.screens.booking.create

class CreateBookingController {

    interface BookingChangedListener
}
