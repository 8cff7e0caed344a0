/*
 * Builds one text input row of a dynamic form from a registration column scheme, inflating a
 * TextInputLayout and wiring its validation. When the field loses focus, local checks run first,
 * and only if they pass an online check runs whose result is cached. Typing clears both the shown
 * error and that cached result. isValid combines a fresh local check with the cached online
 * result, so it depends on the field having lost focus since the last edit. All subscriptions go
 * into the shared disposables set, which is cleared once the edit text is detached from the
 * window.
 */
package com.nordanex.thor.util.custom_form

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.validation.ValidationUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers

class FormFieldText(
    context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val inputType: Int,
    duskyPublicRepository: DuskyPublicRepository,
    private val localisationService: LocalisationService
) : FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    private lateinit var textInputLayout: TextInputLayout
    private lateinit var editText: TextInputEditText
    /**
     * Result of the last online check; it starts valid and is reset to valid on every text change,
     * so an edited value is never judged by an older online answer.
     */
    private var onlineValidationResult = FieldValidationResult.newTrue()
    private var taxField = false
    val regexLow = Regex("^.{6,}$")
    val regexMid = Regex("^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{6,15})$")
    val regexHigh = Regex("^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{8,15})$")
    private val validator: FieldValidator

    init {
        // Inflating with a non-null root attaches the layout to a fresh FrameLayout and returns
        // that FrameLayout, so both views are looked up inside it.
        textInputLayout = LayoutInflater.from(
            context
        ).inflate(
            R.layout.view_form_input_layout,
            FrameLayout(
                context
            )
        ).let {
            editText = it.findViewById(R.id.et_form)
            return@let it.findViewById<TextInputLayout>(R.id.til_form)
        }.apply {
            // Each instance gets a generated id, so fields inflated from the same layout do not
            // share ids.
            id = View.generateViewId()
            if (inputType == InputType.TYPE_CLASS_PHONE) {
                // Phone inputs get a fixed top padding of 50 pixels; the other sides keep their
                // current values.
                setPadding(paddingLeft, 50, paddingRight, paddingBottom)
            }
        }

        textInputLayout.isErrorEnabled = true
        editText = editText.apply { id = View.generateViewId() }
        textInputLayout.hint = column.label

        val regex = column.regex
        if (column.name.equals("User.Payer.TaxNumber")) {
            taxField = true
        }
        validator = FieldValidator(
            duskyPublicRepository,
            column.mandatory,
            regex,
            column.apiURL,
            column.lenght,
            column.customValidityText
        )
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            @SuppressLint("CheckResult")
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("CheckResult")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing clears the previous error and online result. Validation runs again only
                // when focus leaves.
                textInputLayout.error = null
                onlineValidationResult = FieldValidationResult.newTrue()
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                var validationResult: FieldValidationResult
                textInputLayout.error = null

                // Email-typed fields get an extra format check on top of the validator's local
                // result.
                typeSpecificValidation(validator.validateLocal(editText.text.toString())).also {
                    validationResult = it
                }.also { validation ->
                    if (!validation.valid) {
                        disposables.add(
                            validation.error(localisationService)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe ({ translation ->
                                    if (translation.isNotBlank()) {
                                        textInputLayout.error = translation
                                    }
                                }, { error ->
                                    error.printStackTrace()
                                })
                        )
                    }
                }

                // The online check runs only when local validation passed, so a locally invalid
                // value is never checked online.
                if (validationResult.valid) {
                    disposables.add(
                        validator.validateOnline(editText.text.toString())
                            .subscribe({ onlineValid ->
                                onlineValidationResult = onlineValid
                                val error = onlineValid.error
                                if (!onlineValid.valid && error != null) {
                                    disposables.add(
                                        error(localisationService)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe ({ translation ->
                                                if (translation.isNotBlank()) {
                                                    textInputLayout.error = translation
                                                }
                                            }, { subErr ->
                                                subErr.printStackTrace()
                                            })
                                    )
                                }
                            }, { error ->
                                error.printStackTrace()
                            })
                    )
                }
            }
        }

        disposables.add(
            RxView.attachEvents(editText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Once the edit text leaves the window, clear disposes every subscription in
                    // the set, this listener included.
                    if (!it.view().isAttachedToWindow) {
                        disposables.clear()
                    }
                }
        )
        // Read-only columns still show the field but disable input; hidden columns disable the
        // whole FormField, which makes isValid pass.
        textInputLayout.isEnabled = !isReadonly
        isEnabled = !column.isHidden
    }

    override fun key(): String? = column.name

    override fun value(): String? = editText.text?.toString()

    /**
     * Returns the container the layout was inflated into, rather than the TextInputLayout itself.
     */
    override fun view(): View = textInputLayout.parent as View

    override fun setValue(value: String) {
        editText.setText(value)
    }

    /**
     * The email check is added only when inputType equals TYPE_TEXT_VARIATION_EMAIL_ADDRESS
     * exactly. A result that is already invalid passes through unchanged, so the validator's own
     * error is kept.
     */
    private fun typeSpecificValidation(currentValidity: FieldValidationResult): FieldValidationResult {
        return if (currentValidity.valid && inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            if (ValidationUtils.isValidEmail(editText.text.toString())) {
                currentValidity
            } else {
                FieldValidationResult(false, {
                    localisationService.getTranslation(R.string.invalid_email_error)
                })
            }
        } else {
            currentValidity
        }
    }

    override fun isValid(): FieldValidationResult {
        // Disabled fields, such as hidden columns, always report valid.
        if (!isEnabled) {
            return FieldValidationResult.newTrue()
        }

        // A local failure is returned as is; when local checks pass, the cached online result
        // decides. For example, a well-formed value whose last online check failed stays invalid
        // until it is edited, which resets the cached result to valid.
        return typeSpecificValidation(validator.validateLocal(editText.text.toString()))
            .let { if (it.valid) onlineValidationResult else it }
            .also { validationResult ->
                if (!validationResult.valid) {
                    // Unlike the focus handler, this sets the error even when the translation is
                    // blank.
                    disposables.add(
                        validationResult.error(localisationService)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe ({ translation ->
                                textInputLayout.error = translation
                            }, { error ->
                                error.printStackTrace()
                            })
                    )
                }
            }
    }

    /**
     * return 0 = no match
     * return 1 = low match
     * return 2 = mid match
     * return 3 = high match
     * */
    private fun regexPassword(pass: String): Int {
        // Tiers are tested from strictest to loosest, since a high match also satisfies the mid
        // and low patterns. For example, "Abcd1234" gives 3, "Abc123" gives 2 (only six
        // characters), "abcdef" gives 1 (no digit or capital) and "abc" gives 0.
        return when {
            regexHigh.matches(pass) -> {
                3
            }
            regexMid.matches(pass) -> {
                2
            }
            regexLow.matches(pass) -> {
                1
            }
            else -> {
                0
            }
        }
    }
}
