/*
 * The registration screen's pages; the presenter switches to FORM once the form arrives.
 */
package com.nordanex.thor.screens.registration

enum class RegistrationFormPage {
    LOADING,
    FORM
}
