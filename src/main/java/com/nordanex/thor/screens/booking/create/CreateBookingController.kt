package com.nordanex.thor.screens.booking.create

class CreateBookingController {

    interface BookingChangedListener

    /**
     * The translated labels of the time picker dialog.
     */
    data class CreateBookingTimePickerInit(
        val positiveBtn: String,
        val negativeBtn: String,
        val textToday: String,
        val textTomorrow: String
    )
}
