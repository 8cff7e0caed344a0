/*
 * Shows a date column as a text field that can't be typed into and opens a date picker when
 * tapped, keeping the chosen date as dd.MM.yyyy text. Validation checks that text against a
 * required two-two-four digit pattern and shows a localised error on the layout. value() turns the
 * text into a timestamp string for submission. Error lookups are added to the shared disposables,
 * so dispose() should run when the form goes away.
 */
package com.nordanex.thor.util.custom_form

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class FormDatePicker(
    private val context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService
) : FormField<String?>(
    operator = column.operator,
    comparisonValue = column.comparisonValue,
    isReadonly = column.isReadonly,
    valueConditionals = column.valueConditions,
    conditionKey = column.dependentOn
) {

    private var til: TextInputLayout
    private var et: TextInputEditText

    private val validator = FieldValidator(null, column.mandatory, DATE_VALIDATION_PATTERN, null, null, null)

    override fun view() = til.parent as View

    companion object {
        private const val DATE_VALIDATION_PATTERN = "\\d{2}\\.\\d{2}\\.\\d{4}"
    }

    override fun value() = et.text?.toString()?.conv()

    override fun isValid(): FieldValidationResult {
        // Hidden fields always pass, so a mandatory date that is hidden does not block the form.
        if (!isEnabled) return FieldValidationResult.newTrue()
        return validator.validateLocal(et.text.toString()).also { result ->
            if (!result.valid) {
                // The error text is resolved on the io scheduler and set on the layout on the main
                // thread, and a failed lookup is only logged.
                disposables.add(result.error(localisationService)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ til.error = it }, { Timber.e(it) }))
            }
        }
    }

    override fun key(): String? = column.name

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.view_form_input_layout, FrameLayout(context), true)
        til = rootView.findViewById(R.id.til_form)
        et = rootView.findViewById(R.id.et_form)

        til.setPadding(til.paddingLeft, til.paddingTop, til.paddingRight, 50)

        // Tapping clears focus and hides the keyboard before the picker opens, so the field is
        // filled only from the dialog.
        et.setOnClickListener { v ->
            v.clearFocus()
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            openDatePickerDialog()
        }
        // Without this, the first touch would focus the field instead of running the click
        // listener.
        et.isFocusableInTouchMode = false

        til.hint = column.label
    }

    private fun openDatePickerDialog() {
        // The picker starts at today, and empty or unparseable text keeps today as the preselected
        // date.
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        val dateString = et.text.toString()
        if (dateString.isNotEmpty()) {
            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            try {
                val localDate = LocalDate.parse(dateString, formatter)
                year = localDate.year
                // Calendar and the picker count months from zero, so March (3) becomes 2.
                month = localDate.monthValue - 1
                day = localDate.dayOfMonth
            } catch (e: Exception) {
                // Ignore
            }
        }

        val datePickerDialog = DatePickerDialog(
            context,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = ZonedDateTime.of(
                    selectedYear,
                    selectedMonth + 1,
                    selectedDay,
                    0,
                    0,
                    0,
                    0,
                    ZoneId.systemDefault()
                )
                // The picker's zero-based month is shifted back by one, so picking 2021, 2, 5
                // gives "05.03.2021", the same form the validator and conv() expect.
                val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                val formattedDate = formatter.format(selectedDate)
                et.setText(formattedDate)
                // A fresh pick clears any earlier validation error on the layout.
                til.error = null
            },
            year, month, day
        )
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis // Limit to current or past dates
        datePickerDialog.show()
    }

    /**
     * Empty text maps to null, and "05.03.2021" becomes "2021-03-05T00:00:00.000Z" because both
     * formats use the default time zone and the Z is a literal, not a conversion to UTC. Text that
     * doesn't match dd.MM.yyyy makes parse throw.
     */
    private fun String.conv(): String? {
        if (this.isEmpty()) return null
        val sdfInput = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        val sdfOutput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        val date = sdfInput.parse(this)
        return date?.let { sdfOutput.format(it) } ?: ""
    }
}
