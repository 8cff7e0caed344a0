/*
 * Holds a server result: Moshi maps the JSON fields ResultCode, ErrorDescription and IsSuccessful,
 * and only the error text may be null.
 */
package com.nordanex.thor.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonApiResponse(
    @Json(name = "ResultCode") val resultCode: Int,
    @Json(name = "ErrorDescription") val errorDescription: String?,
    @Json(name = "IsSuccessful") val isSuccessful: Boolean
)
