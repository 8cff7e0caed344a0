/*
 * Holds which sign-in methods the login screen may offer, plus an optional link for charging
 * without registering.
 */
package com.nordanex.thor.screens.login

data class LoginOptions(
    val isFacebookEnabled: Boolean,
    val isGoogleEnabled: Boolean,
    val isCustomFederationEnabled: Boolean,
    val chargeWithoutRegistrationLink: String?
) {
    /**
     * The charging link plays no part in this check.
     */
    fun areAlternativeLoginsEnabled() =
        isFacebookEnabled || isGoogleEnabled || isCustomFederationEnabled
}
