/*
 * Maps a consent document from JSON, with a nested type object, onto the app's Consent model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ConsentScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Version") val version: String,
        @Json(name = "Type") val type: Type,
        @Json(name = "ValidFrom") val validFrom: ZonedDateTime,
        @Json(name = "Content") val content: String
) {
    /**
     * Only the id of this nested object is used in toModel; the title is read but dropped.
     */
    @JsonClass(generateAdapter = true)
    data class Type(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String
    )

    /**
     * Finds the ConsentType whose id equals type.id. For example, an id that matches none of the
     * values falls back to CHARGING_SERVICE_CONSENT, so an unknown type never causes an error.
     */
    fun toModel() = Consent(
            id,
            version,
            ConsentType.values().find {
                it.id == type.id
            } ?: ConsentType.CHARGING_SERVICE_CONSENT,
            validFrom,
            content
    )
}
