/*
 * Holds a term's title and content with an external link; no field is nullable.
 */
package com.nordanex.thor.model.consent

data class Term(
    val content: String,
    val externalLink: String,
    val id: Long,
    val title: String
)
