/*
 * Holds a registration form's content, an auto-login flag and an optional success title and
 * message. The annotations map capitalized JSON keys to these properties, and generateAdapter has
 * Moshi use RegistrationFormSchemeJsonAdapter.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationFormScheme(
    @Json(name = "FormContent")
    val formContent: String,
    @Json(name = "AutomaticallyLogin")
    val automaticallyLogin: Boolean,
    @Json(name = "SuccessResponseTitle")
    val successTitle: String?,
    @Json(name = "SuccessResponseMessage")
    val successMessage: String?
)
