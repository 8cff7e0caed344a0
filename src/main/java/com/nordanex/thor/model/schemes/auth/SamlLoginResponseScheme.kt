/*
 * Reads a single required, non-null RedirectUrl string from a JSON object.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SamlLoginResponseScheme(
    @Json(name = "RedirectUrl") val redirectUrl: String
)
