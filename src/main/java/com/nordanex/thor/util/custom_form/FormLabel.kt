/*
 * Shows a non-editable text label in the form, using the column's HTML label when present and the
 * plain label otherwise. It has no key or value and always reports valid, so it adds no entry and
 * never fails validation.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.extensions.dpToPixels

class FormLabel constructor(
    private val context: Context,
    column: RegistrationFormRowScheme.RegistrationFormColumn
): FormField<Void>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    override fun key(): String? = null
    override fun value(): Void? = null
    val textView = TextView(context)

    override fun view(): View = textView
    init {
        textView.text = column.labelHtml?.fromHtml() ?: column.label
        // Only top padding is set: 8 dp, converted to pixels.
        textView.setPadding(0,dpToPixels(8f),0,0)
        isEnabled = !column.isHidden
    }

    override fun isValid() = FieldValidationResult.newTrue()

    /**
     * API 24 and later take an explicit mode; legacy mode matches the older single-argument
     * parsing.
     */
    private fun String.fromHtml(): CharSequence {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
    }
}
