/*
 * Holds the RFID form's input values and one error string resource per field.
 */
package com.nordanex.thor.screens.rfid.activate.primary

import androidx.annotation.StringRes
import org.threeten.bp.ZonedDateTime

data class RfidFirstPartyFormState(

        val rfidCardNumber: String,

        @StringRes
        val rfidCardNumberError: Int = -1,

        val rfidFromDate: ZonedDateTime?,

        @StringRes
        val rfidFromDateError: Int = -1
) {
    /**
     * The form is valid only when both errors are the -1 no-error marker.
     */
    val isValid: Boolean
        get() = rfidCardNumberError == -1 && rfidFromDateError == -1
}
