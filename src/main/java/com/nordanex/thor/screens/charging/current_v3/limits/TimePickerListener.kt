/*
 * Turns the hour and minute picked in ExtendedTimePickerDialog into a system-zone ZonedDateTime
 * and passes it to the presenter as the time limit.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import android.widget.TimePicker

import com.nordanex.thor.views.ExtendedTimePickerDialog

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class TimePickerListener(private val controller: CurrentChargingV3LimitsController) : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {

    override fun onTimeSet(timePicker: TimePicker, hours: Int, minutes: Int, today: Boolean) {
        var time = ZonedDateTime.now(ZoneId.systemDefault()).withHour(hours).withMinute(minutes)
        // When today is false the time moves one day ahead, e.g. picking 08:30 gives 08:30
        // tomorrow.
        if (!today) {
            time = time.plusDays(1)
        }

        controller.presenter.onTimeLimitSet(time)
    }
}
