/*
 * Holds one accepted-terms entry as read from JSON, whose keys start with a capital letter, and
 * turns it into the app's ActiveTerm model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.ActiveTerm
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActiveTermsSchemeItem(
        @Json(name = "Accepted") val accepted: Boolean,
        @Json(name = "Content") val content: String?,
        @Json(name = "Id") val id: Long,
        @Json(name = "Timestamp") val timestamp: ZonedDateTime,
        @Json(name = "Title") val title: String,
        @Json(name = "ValidFrom") val validFrom: String,
        @Json(name = "Version") val version: String,
        @Json(name = "ExternalLink") val externalLink: String?
) {
    /**
     * Null content and externalLink become empty strings, so ActiveTerm always receives non-null
     * text; validFrom is not passed on.
     */
    fun toModel() = ActiveTerm(
            id,
            title,
            content ?: "",
            externalLink ?: "",
            version,
            accepted,
            timestamp
    )
}
