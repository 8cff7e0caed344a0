/*
 * Immutable snapshot of the registration screen's loading flag, page, form, error and
 * contract-type filter.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.registration.RegistrationForm

/**
 * An errorRes of -1 means no error, like null.
 */
data class RegistrationState(
    val loading: Boolean,
    val page: RegistrationFormPage = RegistrationFormPage.LOADING,
    val formData: RegistrationForm? = null,
    val errorRes: Int? = null,
    val contractTypeFilter: Int = 5
) {
    /**
     * Any errorRes other than null or -1, including 0, counts as failure.
     */
    fun isSuccess(): Boolean = errorRes == null || errorRes == -1
}
