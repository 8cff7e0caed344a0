/*
 * Holds an RFID record whose property names match its JSON keys exactly; toModel copies all six
 * values by position into an RFID.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.rfid.RFID
import com.squareup.moshi.JsonClass

import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class RFIDScheme(
    val Blocked: Boolean,
    val Code: String,
    val Expired: Boolean,
    val Id: Long,
    val Number: String,
    val ValidFrom: ZonedDateTime?
) {
    fun toModel() = RFID(
        Blocked,
        Code,
        Expired,
        Id,
        Number,
        ValidFrom
    )
}
