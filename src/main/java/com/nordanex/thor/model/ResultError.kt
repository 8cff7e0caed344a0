/*
 * Describes a failed operation as an error category, an optional message, the causing throwable
 * and an optional API error code; the second constructor derives the category from an HTTP status.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultError(
    val errorType: ResultErrorType,
    val message: String? = null,
    val throwable: Throwable,
    val apiErrorCode: Long? = null
) {

    constructor(httpCode: Int, message: String? = null, throwable: Throwable, apiErrorCode: Long? = null)
            : this(mapCode(httpCode), message, throwable, apiErrorCode)

    companion object {
        // Both 401 and 403 map to AUTH, and any unlisted status, such as 404 or 502, becomes
        // OTHER.
        private fun mapCode(httpCode: Int) =
            when (httpCode){
                400 -> ResultErrorType.BAD_REQUEST
                401 -> ResultErrorType.AUTH
                403 -> ResultErrorType.AUTH
                500 -> ResultErrorType.SERVER_ERROR
                else -> ResultErrorType.OTHER
            }
    }
}
