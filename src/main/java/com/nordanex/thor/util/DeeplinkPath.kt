/*
 * Markers getDeeplinkPath checks links against; UNKNOWN is never matched, only returned as
 * fallback.
 */
package com.nordanex.thor.util

enum class DeeplinkPath(var path: String) {
    ADHOC_CHARGING("/adhoc-charging"),
    PASSWORD_RESET("/forgottenPassword"),
    VALIDATE_USER("/validateUserRegistration"),
    UNKNOWN("")
}
