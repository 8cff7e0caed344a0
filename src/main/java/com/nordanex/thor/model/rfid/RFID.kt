/*
 * Parcelable record of one RFID with its flags, code, number and optional validity start.
 */
package com.nordanex.thor.model.rfid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class RFID(
    val blocked: Boolean,
    val code: String,
    val expired: Boolean,
    val id: Long,
    val number: String,
    val validFrom: ZonedDateTime?
) : Parcelable
