/*
 * Pairs a validity flag with a function that produces the error text once a LocalisationService is
 * at hand.
 */
package com.nordanex.thor.util.custom_form

import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single

data class FieldValidationResult(val valid: Boolean, val error: (LocalisationService) -> Single<String>) {
    companion object {
        fun newTrue(): FieldValidationResult {
            return FieldValidationResult(true, {_ -> Single.just("")})
        }
    }
}
