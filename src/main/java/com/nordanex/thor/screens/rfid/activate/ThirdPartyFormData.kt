/*
 * Raw third-party input; each blank field gets its own error.
 */
package com.nordanex.thor.screens.rfid.activate

data class ThirdPartyFormData(
    val cardNumber: String,
    val issuerName: String,
    val connectorId: String
)
