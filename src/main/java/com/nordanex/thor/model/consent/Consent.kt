/*
 * Holds consent text typed by ConsentType; validFrom is the only nullable field.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class Consent(
    val id: Int,
    val version: String,
    val type: ConsentType,
    val validFrom: ZonedDateTime?,
    val content: String
)
