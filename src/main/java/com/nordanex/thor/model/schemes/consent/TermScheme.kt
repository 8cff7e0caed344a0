/*
 * Holds a term read from JSON and turns it into a Term model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Term
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermScheme(
    @Json(name = "Content") val content: String,
    @Json(name = "ExternalLink") val externalLink: String?,
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String
) {
    /**
     * A missing or null ExternalLink reaches Term as an empty string; the other values pass
     * through by position.
     */
    fun toModel() = Term(content, externalLink ?: "", id, title)
}
