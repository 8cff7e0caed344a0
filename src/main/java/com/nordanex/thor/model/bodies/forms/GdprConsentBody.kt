package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A wrapper for data rows in GDPR consents form.
 *
 * @param id the id of the GDPR consent term.
 * @param wasAccepted whether the consent was accepted.
 */
@JsonClass(generateAdapter = true)
data class GdprConsentBody(
        @Json(name = "GdprConsentVersion")
        val id: IdWrappingObject,
        @Json(name = "Accepted")
        val wasAccepted: Boolean
)
