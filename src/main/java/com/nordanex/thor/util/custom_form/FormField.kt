/*
 * Base class for dynamic form fields. Each field holds a show-when condition made of an operator
 * and a lowercased comparison value, plus a list of dependents that updateDependencies checks
 * against the field's current value.
 */
package com.nordanex.thor.util.custom_form

import android.view.View
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class FormField<Result>(
    val operator: String,
    comparisonValue: String,
    var isReadonly: Boolean,
    val valueConditionals: List<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>,
    val conditionKey: String
) {
    val comparisonValue: String = comparisonValue.toLowerCase()

    abstract fun view(): View
    abstract fun value(): Result?
    abstract fun isValid(): FieldValidationResult
    abstract fun key(): String?
    private fun conditions() {

    }
    val disposables = CompositeDisposable()

    open fun setValue(value: String) {

    }

    /**
     * Setting this toggles the view's visibility, while the initial true is stored without running
     * the setter.
     */
    var isEnabled: Boolean = true
        set(value) {
            field = value
            try {
                view().visibilityFromBoolean(value)
            } catch (e: Exception) {
                Timber.e("Tried to set view enabled before it was initialised")
            }
        }

    val dependentFields = mutableListOf<FormField<*>>()

    /**
     * A newly added dependent is checked right away against this field's current value.
     */
    fun addDependentField(field: FormField<*>) {
        dependentFields.add(field)
        updateDependencies()
    }

    /**
     * The numeric operators give null for a value that isn't an integer, and comparisonValue must
     * be an integer or toInt throws. Unknown operators also give null.
     */
    fun checkCondition(value: String): Boolean? {
        return when (operator) {
            "<" -> value.toIntOrNull()?.let { it < comparisonValue.toInt() }
            ">" -> value.toIntOrNull()?.let { it > comparisonValue.toInt() }
            "==" -> value.toLowerCase() == comparisonValue
            "!=" -> value.toLowerCase() != comparisonValue
            else -> null
        }
    }

    protected fun updateDependencies() {
        // A null value is passed on as the string "null".
        val value = value().toString()
        dependentFields.forEach { it.updateDependency(it, value) }

    }

    private fun updateDependency(dep: FormField<*>, value: String) {
        // This runs on the dependent itself, so its own operator decides, and a null result keeps
        // its current state. For "==" with "True", a value of "TRUE" shows it.
        dep.isEnabled = checkCondition(value) ?: isEnabled
        dep.view().visibilityFromBoolean(isEnabled)
    }

    fun dispose(){
        disposables.clear()
    }
}
