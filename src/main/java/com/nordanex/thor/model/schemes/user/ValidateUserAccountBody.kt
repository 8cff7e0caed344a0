/*
 * Immutable value of three required strings (an email, a validation code and a culture), each
 * mapped to a capitalised JSON name.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserAccountBody(

    @Json(name = "Email")
    val email: String,

    @Json(name = "ValidationCode")
    val validationCode: String,

    @Json(name = "UiCulture")
    val culture: String
)
