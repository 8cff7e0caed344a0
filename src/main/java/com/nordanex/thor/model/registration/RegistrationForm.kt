package com.nordanex.thor.model.registration

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

/**
 * A registration form: its rows, and what happens after a successful registration.
 */
data class RegistrationForm(
    val rows: List<RegistrationFormRowScheme>,
    val automaticallyLogin: Boolean,
    val successMessage: String?,
    val successTitle: String?
)
