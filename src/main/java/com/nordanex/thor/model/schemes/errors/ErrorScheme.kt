package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The backend's error body; ErrorCode is one of InternalApiErrorCodes.
 */
@JsonClass(generateAdapter = true)
data class ErrorScheme(
    @Json(name = "ErrorCode") val errorCode: Long?,
    @Json(name = "Message") val message: String?
)
