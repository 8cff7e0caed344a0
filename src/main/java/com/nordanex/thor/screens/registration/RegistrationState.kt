package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.registration.RegistrationForm

/**
 * isSuccess is false whenever errorRes is set, even to -1.
 */
data class RegistrationState(
    val loading: Boolean,
    val page: RegistrationFormPage = RegistrationFormPage.LOADING,
    val formData: RegistrationForm? = null,
    val errorRes: Int? = null,
    val contractTypeFilter: Int = 5
) {
    fun isSuccess(): Boolean = errorRes == null
}
