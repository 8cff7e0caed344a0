package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A wrapper for data rows in terms and conditions form.
 *
 * @param id the id of the terms and conditions form.
 * @param wasAccepted whether the terms were accepted.
 */
@JsonClass(generateAdapter = true)
data class TermConsentBody(
        @Json(name = "TermsAndConditions")
        val id: IdWrappingObject,
        @Json(name = "Accepted")
        val wasAccepted: Boolean
)
