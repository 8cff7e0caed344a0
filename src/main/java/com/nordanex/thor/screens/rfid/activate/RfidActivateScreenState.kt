/*
 * Flags read by the view model; primaryActivationValidFromDateRequired makes a missing first-party
 * date an error.
 */
package com.nordanex.thor.screens.rfid.activate

data class RfidActivateScreenState(
    val compatibleCardsLinkEnabled: Boolean,
    val primaryActivationEnabled: Boolean,
    val thirdPartyActivationEnabled: Boolean,
    val primaryActivationValidFromDateRequired: Boolean
)
