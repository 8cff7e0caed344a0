/*
 * Holds one immutable snapshot of the login form: loading flag, inputs, email check and error
 * resource.
 */
package com.nordanex.thor.screens.login

import androidx.annotation.StringRes

data class LoginState(
    val loading: Boolean,
    val email: String? = null,
    val emailValid: Boolean?,
    val password: String? = null,
    @StringRes val errorRes: Int? = null
) {
    fun isValid() = !email.isNullOrEmpty() && emailValid!!
}
