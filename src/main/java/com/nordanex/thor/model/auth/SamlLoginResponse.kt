/*
 * Carries the SAML login URL, read from JSON key samlUrl.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SamlLoginResponse(
    val samlUrl: String
)
