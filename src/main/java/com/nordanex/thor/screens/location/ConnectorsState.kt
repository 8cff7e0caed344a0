/*
 * Holds the connector loading state; error -1 means no error, so ConnectorsState(false) counts as
 * success.
 */
package com.nordanex.thor.screens.location

data class ConnectorsState(val loading: Boolean, val error: Int = -1) {
    fun isSuccess(): Boolean {
        return !loading && error == -1
    }
}
