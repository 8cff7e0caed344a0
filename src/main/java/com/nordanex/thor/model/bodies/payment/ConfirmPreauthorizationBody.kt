/*
 * Request body confirming a preauthorization, carrying its numeric id and the provider's string
 * id.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPreauthorizationBody(
        @Json(name = "PreauthorizationId")
        val preauthorizationId: Long,
        @Json(name = "ProviderPreauthorizationId")
        val providerPreauthorizationId: String)
