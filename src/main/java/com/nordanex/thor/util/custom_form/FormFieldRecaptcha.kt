/*
 * Takes up a slot in the form with an invisible view. It contributes no key or value, and its
 * isValid always succeeds.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

class FormFieldRecaptcha(
    private val context: Context,
    column: RegistrationFormRowScheme.RegistrationFormColumn
) : FormField<Void>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn
) {

    val view: View = View(context)

    init {
        // With GONE the view takes no layout space.
        view.visibility = View.GONE
    }

    override fun view(): View = view

    override fun isValid(): FieldValidationResult {
        return FieldValidationResult.newTrue()
    }

    override fun key(): String? = null

    override fun value(): Void? = null
}
