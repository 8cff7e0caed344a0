/*
 * Defines a body of three required strings sent as JSON, with the first property mapped to the key
 * "uiCullture".
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalValidatorFormBody(
        @Json(name = "uiCullture")
        val uiCulture: String,
        @Json(name = "value")
        val value: String,
        @Json(name = "requestUrl")
        val requestUrl: String
)
