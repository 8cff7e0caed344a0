package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

/**
 * One choice among the column's options; the value is the chosen option's value.
 */
class FormRadioButton(
    context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn
) : FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    private val group = RadioGroup(context)
    private val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { text = column.label })
        addView(group)
    }

    override fun view(): View = layout
    override fun key(): String? = column.name
    override fun value(): String? = group.findViewById<RadioButton>(group.checkedRadioButtonId)?.tag as String?

    override fun setValue(value: String) {
        group.findViewWithTag<RadioButton>(value)?.isChecked = true
    }

    // Hidden fields and optional ones pass; a mandatory one needs a choice.
    override fun isValid() = (!isEnabled || !column.mandatory || value() != null).toFieldValidationResult()

    init {
        column.options.orEmpty().forEach { option ->
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                text = option.label
                tag = option.value
                isEnabled = !isReadonly
            })
        }
        column.defaultValue?.let { setValue(it.toString()) }
        // Each choice re-evaluates the visibility of the fields that depend on this one.
        group.setOnCheckedChangeListener { _, _ -> updateDependencies() }
        isEnabled = !column.isHidden
    }
}
