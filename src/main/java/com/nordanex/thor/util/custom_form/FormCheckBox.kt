/*
 * Shows a boolean form column as a title-and-switch row whose checked state is its value under the
 * column's name. Toggling it sends "true" or "false" to dependent fields, and the readonly and
 * hidden flags disable or hide it.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.TextView
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.views.TitleSummarySwitch

class FormCheckBox(
    private val context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn
) : FormField<Boolean>(
    operator = column.operator,
    comparisonValue = column.comparisonValue,
    isReadonly = column.isReadonly,
    valueConditionals = column.valueConditions,
    conditionKey = column.dependentOn
) {

    private val view = TitleSummarySwitch(context, null)

    override fun view() = view
    override fun isValid() = FieldValidationResult.newTrue()

    override fun key(): String? = column.name

    override fun value(): Boolean = view.isChecked()

    /**
     * "true" in any casing checks the switch, and every other string unchecks it.
     */
    override fun setValue(value: String) {
        view.setChecked(value.toLowerCase() == "true")
    }

    init {
        view.setTitleOnly(false)
        view.findViewById<TextView>(R.id.tv_title).text = column.label
        view.findViewById<ReadMoreTextView>(R.id.tv_summary).visibility
        view.setOnCheckedListener {
            updateDependencies()
        }

        // A null default becomes "null" here and leaves the switch unchecked.
        if (column.defaultValue.toString().toLowerCase() == "true") {
            view.setChecked(true)
        }

        // Readonly only blocks toggling by the user, and value() still reports the checked state.
        view.setEnabled(!isReadonly)


        isEnabled = !column.isHidden
    }
}
