/*
 * Checks a text value first on the device, then optionally against a server endpoint, and wraps
 * each outcome in a FieldValidationResult whose error text is built lazily from a
 * LocalisationService.
 */
package com.nordanex.thor.util.custom_form

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import io.reactivex.Single

class FieldValidator(
    val duskyPublicRepository: DuskyPublicRepository?,
    val required: Boolean = false,
    val regex: String?,
    val api: String?,
    val maxLength: Int?,
    val customErrorMessage: String?
) {

    /**
     * Checks run in order and the first failure wins: required and blank, then blank and optional
     * (always valid), then the regex, which must match the whole value, then the length. For
     * example, maxLength 10 with an 11 character value that passes the regex gives the too long
     * message formatted with 10.
     */
    fun validateLocal(value: String): FieldValidationResult {
        return if (required && value.isBlank()) {
            FieldValidationResult(false, {localisationService ->
                localisationService.getTranslation(R.string.field_required)
            })
        } else if (!required && value.isBlank()) {
            FieldValidationResult.newTrue()
        } else if (regex != null && regex.isNotBlank() && !Regex(regex).matches(value)) {
            FieldValidationResult(false, {localisationService ->
                if (customErrorMessage.isNullOrBlank()) localisationService.getTranslation(R.string.invalid_input) else Single.just(customErrorMessage)
            })
        } else if (maxLength != null && value.length > maxLength) {
            FieldValidationResult(false, {localisationService ->
                localisationService.getTranslation(R.string.error_input_too_long).map { it.format(maxLength) }
            })
        } else {
            true.toFieldValidationResult()
        }
    }

    fun validateOnline(value: String): Single<FieldValidationResult> {
        // With no endpoint or no repository, the value counts as valid without a request.
        return if (api.isNullOrBlank() || duskyPublicRepository == null) {
            Single.just(true.toFieldValidationResult())
        } else {
            duskyPublicRepository.checkInputFieldValidity(api, value)
                .map { result ->
                    if (result.isSuccessNoData() || result.isSuccess) {
                        true.toFieldValidationResult()
                    } else {
                        // The message shown prefers the custom one, then the server's, then an
                        // empty string.
                        FieldValidationResult(false, {_ -> Single.just(customErrorMessage ?: (result.error?.message ?: "")) })
                    }
                }
        }
    }

}
