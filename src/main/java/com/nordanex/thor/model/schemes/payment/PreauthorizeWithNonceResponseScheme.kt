package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class PreauthorizeWithNonceResponseScheme {

    @JsonClass(generateAdapter = true)
    data class EditingResult(
        @Json(name = "ResultCode") val resultCode: Int,
        @Json(name = "ErrorDescription") val errorDescription: String?,
        @Json(name = "IsSuccessful") val isSuccessful: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class PurchaseStatus(
        @Json(name = "Status") val status: Int
    )
}
