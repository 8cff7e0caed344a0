/*
 * A modal dialog for choosing an hour and minute on a TimePicker, plus a today or tomorrow choice
 * from two radio buttons, whose result goes to a listener. onCreate builds the view, seeds the
 * picker from the given ZonedDateTime and checks the radio that matches whether that time is
 * today. The hour and minute properties read and write the picker directly, so they work only
 * after setContentView has run. OK passes the picker's values and whether the today button is
 * checked to the listener, then dismisses; cancel dismisses without calling the listener.
 */
package com.nordanex.thor.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Window
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.isToday
import com.google.android.material.button.MaterialButton
import org.threeten.bp.ZonedDateTime

class ExtendedTimePickerDialog(
    context: Context,
    private val positiveButton: String,
    private val negativeButton: String,
    private val time: ZonedDateTime,
    private val today: String,
    private val tomorrow: String,
    private val listener: ExtendedTimePickerDialogListener
) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content is added, so this has to come
        // before setContentView; Android throws if it comes later.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_extended_time_picker)
        findViewById<MaterialButton>(R.id.btn_ok).text = positiveButton
        findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener { onOk() }
        findViewById<MaterialButton>(R.id.btn_cancel).text = negativeButton
        findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener { onCancel() }
        // These setters reach the picker through findViewById, so they depend on the layout having
        // been set just above.
        hour = time.hour
        minute = time.minute
        findViewById<RadioButton>(R.id.radio_today).text = today
        findViewById<RadioButton>(R.id.radio_tomorrow).text = tomorrow
        // Listeners are attached before the initial check below, so the button checked at start
        // also gets the selected background.
        findViewById<RadioButton>(R.id.radio_today).setOnCheckedChangeListener(
            onCheckedChangeListener
        )
        findViewById<RadioButton>(R.id.radio_tomorrow).setOnCheckedChangeListener(
            onCheckedChangeListener
        )
        // Whenever isToday reports false, tomorrow is selected, whatever day the time falls on.
        if(time.isToday()) {
            findViewById<RadioButton>(R.id.radio_today).isChecked = true
        } else {
            findViewById<RadioButton>(R.id.radio_tomorrow).isChecked = true
        }
        // Whether the picker uses a 24-hour clock follows the device's system time format setting.
        findViewById<TimePicker>(R.id.time_picker).setIs24HourView(DateFormat.is24HourFormat(context))
    }

    /**
     * Swaps the button's background between the selected and unselected drawables on every check
     * change, so the look of the two radios always tracks the group's selection.
     */
    val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { button, isChecked ->
            button.background = if (isChecked)
                button.context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.rb_background_selected
                    )
                }
            else
                button.context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.rb_background_unselected
                    )
                }
        }

    /**
     * Stored in the picker itself rather than in a field, so a read always returns what the user
     * has currently dialed.
     */
    private var hour: Int
        get() = findViewById<TimePicker>(R.id.time_picker).hour
        set(value) {
            findViewById<TimePicker>(R.id.time_picker).hour = value
        }

    private var minute: Int
        get() = findViewById<TimePicker>(R.id.time_picker).minute
        set(value) {
            findViewById<TimePicker>(R.id.time_picker).minute = value
        }


    /**
     * The last argument is true only when the group's checked id equals the today button's id;
     * when tomorrow is checked it is false.
     */
    fun onOk() {
        listener.onTimeSet(
            findViewById(R.id.time_picker),
            hour,
            minute,
            findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId == findViewById<RadioButton>(
                R.id.radio_today
            ).id
        )
        dismiss()
    }

    fun onCancel() {
        dismiss()
    }

    interface ExtendedTimePickerDialogListener {
        fun onTimeSet(picker: TimePicker, hour: Int, minute: Int, today: Boolean)
    }
}
