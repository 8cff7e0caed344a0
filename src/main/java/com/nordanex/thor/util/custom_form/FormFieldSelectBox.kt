/*
 * Shows a column's options in a MaterialSpinner. The options are loaded asynchronously from
 * valuesFunct, and a default value is applied once they are present. A default can come from the
 * column or from a later setValue call, and it is stored until the options arrive. Selecting an
 * item clears the error and updates dependent fields. Validation only checks the mandatory rule,
 * against the spinner's displayed text.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.views.MaterialSpinner
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FormFieldSelectBox<Result>(
    context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService,
    private val valuesFunct: () -> Single<List<Pair<Result, String>>>
) : FormField<Result>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn
) {

    /**
     * This stays null until the option load succeeds, and initDefaultValue does nothing while it
     * is null.
     */
    private var values: List<Pair<Result, String>>? = null
    private val spinner: MaterialSpinner<Result>
    private var defaultValue: String? = null
    private val validator: FieldValidator

    init {
        spinner = View
            .inflate(context, R.layout.view_form_select_box, FrameLayout(context))
            .findViewById(R.id.spinner)

        // Each instance gets a fresh id instead of the single id from the layout.
        spinner.id = View.generateViewId()

        spinner.setLabel(column.label ?: "")

        if (column.defaultValue != null)
            defaultValue = column.defaultValue.toString()

        disposables.add(
            valuesFunct.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    values = it
                    spinner.setAdapter(
                        SpinnerArrayAdapter(
                            spinner.context,
                            it.mapIndexed { index, value ->
                                SpinnerArrayAdapterItem(value.first, value.second) { index }
                            }
                        )
                    )
                    // Search is offered only for lists of more than 10 options.
                    spinner.setSearchable(it.size > 10)
                    // This applies a default that was stored before the options finished loading.
                    initDefaultValue()
                }, { it.printStackTrace() })
        )

        spinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<Result> {
            override fun itemSelected(item: SpinnerArrayAdapterItem<Result>) {
                spinner.clearError()
                updateDependencies()
            }
        })

        validator = FieldValidator(
            null,
            column.mandatory,
            null,
            null,
            null,
            null
        )

        disposables.add(
            RxView
                .attachEvents(spinner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.view().isAttachedToWindow)
                        disposables.clear()
                }
        )

        spinner.isEnabled = !isReadonly
        isEnabled = !column.isHidden
    }

    /**
     * The default string is matched against option values by equality. indexOfFirst yields -1 when
     * nothing matches, and that is what gets passed to selectObjectById.
     */
    private fun initDefaultValue() {
        if (defaultValue.isNullOrBlank()) return
        if (values == null) return
        if (values!!.isEmpty()) return

        fun setValue(o: Any?) {
            val values = values!!

            spinner.selectObjectById(
                values.indexOfFirst {
                    it.first == o
                }.toLong()
            )
        }

        // The first option's value type decides how the stored string is converted. For example,
        // "5.0" with Int options becomes 5 through BigDecimal. A default that is not a number
        // makes toBigDecimal throw.
        val first = values!!.first().first ?: return

        // match the default value's type to the type of the option values
        when(first) {
            is Int -> setValue(defaultValue?.toBigDecimal()?.toInt())
            is Long -> setValue(defaultValue?.toBigDecimal()?.toLong())
            else -> setValue(defaultValue)
        }
    }

    override fun key(): String?  = column.name

    override fun value(): Result? = spinner.selectedObject?.value

    override fun view(): View = spinner.parent as View

    /**
     * The value is applied at once if the options are loaded; otherwise it is kept until they
     * arrive.
     */
    override fun setValue(value: String) {
        defaultValue = value

        initDefaultValue()
    }

    override fun isValid(): FieldValidationResult {
        if (!isEnabled)
            return FieldValidationResult.newTrue()

        // Only the mandatory flag is passed to the validator, so an empty displayed text is the
        // only possible failure.
        val isRawValid = validator.validateLocal(spinner.findViewById<AppCompatAutoCompleteTextView>(R.id.acet_spinner).text.toString())
        if (!isRawValid.valid) {
            disposables.add(
                isRawValid.error.invoke(localisationService)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ error ->
                        spinner.setError(error)
                    }, { it.printStackTrace() })!!
            )
        }

        return isRawValid
    }
}
