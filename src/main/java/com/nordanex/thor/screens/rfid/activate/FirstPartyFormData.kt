package com.nordanex.thor.screens.rfid.activate

import org.threeten.bp.ZonedDateTime

/**
 * What the first-party form submits; the date stays null until one is picked.
 */
data class FirstPartyFormData(
    val cardNumber: String,
    val date: ZonedDateTime?
)
