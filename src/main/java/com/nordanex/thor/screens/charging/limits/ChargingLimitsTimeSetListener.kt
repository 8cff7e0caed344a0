package com.nordanex.thor.screens.charging.limits

import android.widget.TimePicker
import com.nordanex.thor.views.ExtendedTimePickerDialog
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ChargingLimitsTimeSetListener(
    private val controller: ChargingLimitsController
) : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int, today: Boolean) {

        // Seconds and nanoseconds are kept from now. For example, picking 07:30 at 22:10:15 with
        // today false gives tomorrow at 07:30:15.
        var selectedTime = ZonedDateTime.now(ZoneId.systemDefault())
            .withHour(hourOfDay)
            .withMinute(minute)

        if (today.not()) {
            selectedTime = selectedTime.plusDays(1)
        }

        // Reaches the presenter through the controller's injected field, so the controller must
        // already be injected when the picker returns.
        controller.presenter.onTimeLimitSet(selectedTime)
    }
}
