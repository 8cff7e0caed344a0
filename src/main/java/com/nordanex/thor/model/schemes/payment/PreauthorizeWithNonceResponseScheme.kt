/*
 * Holds a preauthorization response read from JSON, including two nested types, and maps it to a
 * PreauthorizeWithNonceResponse.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceResponseScheme(
    @Json(name = "PreauthorizationId") val preauthorizationId: Long,
    @Json(name = "ProviderPreauthorizationId") val providerPreauthorizationId: String?,
    @Json(name = "PurchaseStatus") val purchaseStatus: PurchaseStatus,
    @Json(name = "ResultMessage") val resultMessage: String?,
    @Json(name = "SecureModeUrl") val secureModeUrl: String?,
    @Json(name = "EditingResult") val editingResult: EditingResult?
) {

    /**
     * The nested PurchaseStatus and EditingResult objects are passed to the model as they are, not
     * converted, so the model receives these scheme objects themselves.
     */
    fun toModel() = PreauthorizeWithNonceResponse(preauthorizationId, providerPreauthorizationId, purchaseStatus,
        resultMessage, secureModeUrl, editingResult)

    /**
     * EditingResult may be absent as a whole, but when present its ResultCode and IsSuccessful are
     * non-null.
     */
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
