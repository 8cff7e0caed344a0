package com.nordanex.thor.model.schemes.errors

/**
 * The backend's own error codes, carried by ErrorScheme.
 */
enum class InternalApiErrorCodes(val codeId: Long) {
    KEYCLOAK(1001)
}
