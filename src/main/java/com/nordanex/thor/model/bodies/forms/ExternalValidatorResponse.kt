/*
 * Models a validation reply whose IsSuccessful flag defaults to true when the JSON omits it.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalValidatorResponse(
        @Json(name = "IsSuccessful")
        val isSuccessful: Boolean = true
)
