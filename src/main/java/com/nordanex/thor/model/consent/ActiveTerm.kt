/*
 * Holds a term with its version, acceptance flag and a non-null timestamp; every field is
 * required.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class ActiveTerm(
    val id: Long,
    val title: String,
    val content: String,
    val externalLink: String,
    val version: String,
    val accepted: Boolean,
    val timestamp: ZonedDateTime
)
