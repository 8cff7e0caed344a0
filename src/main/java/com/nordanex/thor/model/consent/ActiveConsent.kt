/*
 * Holds a consent with its acceptance flag and time; type is a raw Long, and only validFrom is
 * nullable.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class ActiveConsent(
    val id: Int,
    val version: String,
    val type: Long,
    val validFrom: ZonedDateTime?,
    val content: String,
    val accepted: Boolean,
    val title: String,
    val acceptedTime: ZonedDateTime
)
