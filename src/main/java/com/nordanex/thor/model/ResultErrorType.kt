/*
 * Four error categories: bad request, auth, server error and other.
 */
package com.nordanex.thor.model

enum class ResultErrorType {
    BAD_REQUEST,
    AUTH,
    SERVER_ERROR,
    OTHER
}
