package com.nordanex.thor.screens.rfid.activate.third_party

import androidx.annotation.StringRes

/**
 * -1 marks a field without error. launchScan is true for a submitted form and false once a scan
 * filled the connector id.
 */
data class RfidThirdPartyFormState(
    val cardNumber: String,
    @StringRes val cardNumberError: Int = -1,
    val issuerName: String,
    @StringRes val issuerNameError: Int = -1,
    val connectorId: String,
    @StringRes val connectorIdError: Int = -1,
    val launchScan: Boolean = false
) {
    val isValid: Boolean
        get() = cardNumberError == -1 && issuerNameError == -1 && connectorIdError == -1
}
