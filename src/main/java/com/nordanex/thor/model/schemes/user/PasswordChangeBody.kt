/*
 * Carries a reset code, email and new password, sent under the capitalized JSON keys ResetCode,
 * Email and Password.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordChangeBody(
    @Json(name = "ResetCode") val resetCode: String,
    @Json(name = "Email") val email: String,
    @Json(name = "Password") val password: String
)
