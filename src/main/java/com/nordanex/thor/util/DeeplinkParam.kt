/*
 * Query parameter names read from deep links; EVSE_ID names the charging point.
 */
package com.nordanex.thor.util

enum class DeeplinkParam(var param: String) {
    EVSE_ID("evseId")
}
