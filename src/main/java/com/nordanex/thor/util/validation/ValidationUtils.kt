/*
 * Checks that the whole string matches the platform's email address pattern.
 */
package com.nordanex.thor.util.validation

import android.util.Patterns

object ValidationUtils {
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
