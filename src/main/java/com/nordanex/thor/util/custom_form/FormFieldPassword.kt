/*
 * Builds a password input from one registration form column, rates the text as it is typed with
 * three nested regexes (0 too weak to 3 strong), and shows that rating as coloured text in the
 * layout's error slot. On submit, isValid runs the shared FieldValidator first and then
 * checkPasswordComplexity against the level the column requires. Live rating and validation both
 * use currentPasswordStrength. Translated messages arrive asynchronously and their subscriptions
 * go into the inherited disposables, which are cleared once the input leaves the window.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

class FormFieldPassword(
    context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val inputType: Int,
    duskyPublicRepository: DuskyPublicRepository,
    private val localisationService: LocalisationService
) : FormField<String>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn
) {

    /**
     * The throwaway FrameLayout is the inflation root, so `view` is that container, and til and et
     * are looked up inside it.
     */
    private val view: View = View.inflate(context, R.layout.view_form_password, FrameLayout(context))
    /**
     * Any strengthComplexity other than the three known labels gives 0, and since every strength
     * is at least 0, no complexity error can then arise.
     */
    private val minComplexity: Int = when(column.strengthComplexity) {
        "Low" -> 1
        "Medium" -> 2
        "High" -> 3
        else -> 0
    }

    private val til: TextInputLayout = view.findViewById(R.id.til_form)
    private val et: TextInputEditText = view.findViewById(R.id.et_form)
    private val validator: FieldValidator

    init {
        // The error slot also carries the neutral strength labels, so the error icon is removed
        // and does not appear next to them.
        til.errorIconDrawable = null

        til.hint = column.label

        validator = FieldValidator(
            duskyPublicRepository,
            column.mandatory,
            column.regex,
            column.apiURL,
            column.lenght,
            column.customValidityText
        )

        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A rating below the required level is shown as 0, the red too-weak message. For
            // example, with "Medium" required, "abcdef" rates 1 but displays as too weak rather
            // than weak.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.also {
                    val strength = currentPasswordStrength(it.toString())
                    showPasswordStrength(
                        if (strength < minComplexity) {
                            0
                        } else {
                            strength
                        }
                    )
                }
            }
        })

        // When the input is detached, all pending translation subscriptions are disposed. Clearing
        // also disposes this subscription itself, so a later reattach is not observed.
        disposables.add(
            RxView
                .attachEvents(et)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.view().isAttachedToWindow)
                        disposables.clear()
                }
        )

        til.isEnabled = !isReadonly

        // A hidden column turns the field off, which makes isValid pass without checking anything.
        isEnabled = !column.isHidden
    }

    override fun key(): String? = column.name

    override fun value(): String? = et.text?.toString()

    override fun view(): View = til.parent as View

    val regexLow by lazy(LazyThreadSafetyMode.NONE) {
        "^.{6,}$".toRegex()
    }

    val regexMid by lazy(LazyThreadSafetyMode.NONE) {
        "^(?=.*\\d)(?=.*[\\p{Lu}\\p{S}\\p{P}])(.{6,})$".toRegex()
    }

    val regexHigh by lazy(LazyThreadSafetyMode.NONE) {
        "^(?=.*\\d)(?=.*[\\p{Lu}])(?=.*[\\p{S}\\p{P}])(.{8,})$".toRegex()
    }

    /**
     * Colours both the error text and the box stroke for the given level. The label text is set
     * later, when its translation arrives on the main thread.
     */
    fun showPasswordStrength(strength: Int) {
        val color = when(strength) {
            1 -> ContextCompat.getColor(til.context, R.color.password_simple)
            2 -> ContextCompat.getColor(til.context, R.color.password_medium)
            3 -> ContextCompat.getColor(til.context, R.color.password_complex)
            else -> ContextCompat.getColor(til.context, android.R.color.holo_red_light)
        }
        val text = when(strength) {
            1 -> R.string.password_weak
            2 -> R.string.password_medium
            3 -> R.string.password_strong
            else -> R.string.error_password_too_weak
        }

        til.setErrorTextColor(ColorStateList.valueOf(color))
        til.setBoxStrokeErrorColor(ColorStateList.valueOf(color))

        disposables.add(
            localisationService
                .getTranslation(text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(til::setError, { it.printStackTrace() })
        )
    }

    /**
     * Runs only after the validator has passed, so its errors take precedence over the complexity
     * message. The message chosen names the required level, not the achieved one.
     */
    private fun checkPasswordComplexity(currentValidity: FieldValidationResult): FieldValidationResult {
        return if (!currentValidity.valid) {
            currentValidity
        } else {
            val pass = et.text.toString()
            if (currentPasswordStrength(pass) < minComplexity) {
                FieldValidationResult(false) {
                    localisationService.getTranslation(
                        when(minComplexity) {
                            1 -> R.string.error_pw_complexity_1
                            2 -> R.string.error_pw_complexity_2
                            3 -> R.string.error_pw_complexity_3
                            else -> R.string.error_pw_complexity_1
                        }
                    )
                }
            } else {
                currentValidity
            }
        }
    }

    override fun isValid(): FieldValidationResult {
        if (!isEnabled)
            return FieldValidationResult.newTrue()

        // Mandatory, regex and length rules are checked locally first, then the complexity rule.
        // Only a failure pushes a translated message into the layout.
        val isRawValid = validator.validateLocal(et.text.toString()).let(::checkPasswordComplexity)
        if (!isRawValid.valid) {
            disposables.add(
                isRawValid.error.invoke(localisationService)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(til::setError, { it.printStackTrace() })
            )
        }

        return isRawValid
    }

    // 3 = strong, 2 = medium, 1 = weak, 0 = too weak
    private fun currentPasswordStrength(pass: String) = when {
        // The patterns are checked strongest first, and each one implies the weaker ones, so the
        // highest matching level wins. For example, "abcdef1!" has a digit and punctuation but no
        // uppercase letter, so it fails high and rates 2.
        pass.matches(regexHigh) -> 3
        pass.matches(regexMid) -> 2
        pass.matches(regexLow) -> 1
        else -> 0
    }
}
