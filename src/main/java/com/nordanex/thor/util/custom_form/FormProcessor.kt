package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import javax.inject.Inject

/**
 * Lays a server form out as its fields, one line per row, and reads them back: whether all are
 * valid, and their values by key.
 */
@ScreenScope
class FormProcessor @Inject constructor(private val fieldMapper: FieldMapper) {

    private val fields = mutableListOf<FormField<*>>()

    fun buildForm(
        context: Context, layout: LinearLayout, rows: List<RegistrationFormRowScheme>,
        contractTypeId: Int, token: String = "", makePayerReadonly: Boolean = false
    ) {
        dispose()
        layout.removeAllViews()
        rows.forEach { row ->
            val line = LinearLayout(context)
            row.columns.orEmpty().forEach { column ->
                val field = fieldMapper.getField(context, column, token, makePayerReadonly, contractTypeId)
                fields.add(field)
                line.addView(field.view(), LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            }
            layout.addView(line, MATCH_PARENT, WRAP_CONTENT)
        }
        // A field whose column names a condition follows the value of the field of that key.
        fields.forEach { field ->
            fields.find { it.key() != null && it.key() == field.conditionKey }?.addDependentField(field)
        }
    }

    /**
     * Every field is checked, so each invalid one shows its error.
     */
    fun isValid(): Boolean = fields.map { it.isValid().valid }.all { it }

    fun hasRecaptcha(): Boolean = fields.any { it is FormFieldRecaptcha }

    fun values(): Map<String, Any> = fields.mapNotNull { field ->
        field.key()?.let { key -> field.value()?.let { key to it } }
    }.toMap()

    fun setValues(values: Map<String, Any?>) {
        fields.forEach { field -> field.key()?.let(values::get)?.let { field.setValue(it.toString()) } }
    }

    fun dispose() {
        fields.forEach { it.dispose() }
        fields.clear()
    }
}
