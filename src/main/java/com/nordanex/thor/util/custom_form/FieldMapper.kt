/*
 * Builds one form widget per registration column, picking the widget class from the column's type
 * string. Before the choice, the token is put into the column's href and apiURL. Each select box
 * variant gets a lambda that yields (value, label) pairs as a Single, drawn from the column's own
 * options, two translations or the public repository. Once the widget is built, payer fields can
 * be switched off. The caller supplies a Context and gets back a FormField of unknown value type.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.text.InputType
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import javax.inject.Inject

/**
 * One instance per screen scope, holding the services handed to each widget it creates.
 */
@ScreenScope
class FieldMapper @Inject constructor(
    val localisationService: LocalisationService,
    val duskyPublicRepository: DuskyPublicRepository,
    val screenNavigator: ScreenNavigator,
    val apiPlaceholderReplacer: APIPlaceholderReplacer,
    val moshi: Moshi
) {

    /**
     * The token defaults to an empty string and is passed as is to the replacer.
     */
    fun getField(
        context: Context, rawColumn: RegistrationFormRowScheme.RegistrationFormColumn,
        token: String = "", makePayerReadonly: Boolean = false, contractTypeId: Int
    ): FormField<*> {
        // Works on a copy, so the caller's column keeps its raw href and apiURL while every widget
        // built below sees the replaced addresses.
        val column = rawColumn.copy(
            href = apiPlaceholderReplacer.replaceOceanToken(rawColumn.href, token),
            apiURL = apiPlaceholderReplacer.replaceOceanToken(rawColumn.apiURL, token)
        )
        val field: FormField<*> = when (column.type) {
            "label" -> FormLabel(context, column)
            "selectBox" -> {
                val listType = Types.newParameterizedType(List::class.java, RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme::class.java)
                moshi.adapter<List<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>>(listType)
                val optionsObj = column.options

                FormFieldSelectBox(context, column, localisationService) {
                    // Each option becomes a pair of its value and its label.
                    Single.just(optionsObj?.map {
                        Pair(it.value, it.label)
                    })
                }
            }
            "selectBoxTitle" -> {
                FormFieldSelectBox(context, column, localisationService) {
                    // Both translations are merged and gathered into one list, whose first item
                    // labels the Mr. value and whose second labels Mrs.
                    Single.merge(
                        localisationService.getTranslation(R.string.mr),
                        localisationService.getTranslation(R.string.mrs)
                    )
                        .toList()
                        .map { listOf(Pair("Mr.", it[0]), Pair("Mrs.", it[1])) }
                }
            }
            "selectBoxCountry" -> FormFieldSelectBox(context, column, localisationService) {
                duskyPublicRepository.getCountries().map { countries -> countries.map { Pair(it.id, it.title) } }
            }
            "selectBoxContractTypes" -> FormFieldSelectBox(context, column, localisationService) {
                duskyPublicRepository.getContracts().map { contracts -> contracts.map { Pair(it.id, it.title) } }
            }
            "date" -> FormDatePicker(context, column, localisationService)
            "text" -> FormFieldText(context, column, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, duskyPublicRepository, localisationService)
            "password" -> FormFieldPassword(context, column, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, duskyPublicRepository, localisationService)
            "radio" -> FormRadioButton(context, column)
            "checkBox" -> FormCheckBox(context, column)
            "phone" -> FormFieldText(context, column, InputType.TYPE_CLASS_PHONE, duskyPublicRepository, localisationService)
            "email" -> FormFieldText(context, column, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, duskyPublicRepository, localisationService)
            "reCaptcha" -> FormFieldRecaptcha(context, column)
            "button" -> FormButton(context, column, screenNavigator)
            else -> {
                // Any type not matched above still yields a select box, just with no options,
                // instead of failing.
                FormFieldSelectBox(context, column, localisationService) { Single.just(emptyList<Pair<Long, String>>()) }
            }
        }

        if (makePayerReadonly) {
            // A null key skips the check, and the prefix test ignores case, so a key such as
            // User.Payer.ContractType.Id is disabled.
            field.key()?.let {
                if (it.startsWith("user.payer", true)) {
                    field.isEnabled = false
                }
            }
        }

        return field
    }

    companion object {
        const val CONTRACT_TYPE_SELECT_BOX = "User.Payer.ContractType.Id"
    }

}
