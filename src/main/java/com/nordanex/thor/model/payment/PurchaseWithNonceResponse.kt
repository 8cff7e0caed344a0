/*
 * Describes the JSON body of a purchase-with-nonce reply as Moshi-mapped data classes, with the
 * status and the editing result nested as their own objects. Only PurchaseId is non-null. Every
 * other field may be null, and SecureModeUrl becomes an empty string when its key is absent.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseWithNonceResponse(

    @Json(name = "PurchaseId")
    val purchaseId: Int,

    @Json(name = "ProviderPurchaseId")
    val providerPurchaseId: String?,

    @Json(name = "PurchaseStatus")
    val purchaseStatus: PurchaseStatus?,

    @Json(name = "ResultMessage")
    val resultMessage: String?,

    @Json(name = "SecureModeUrl")
    val secureModeUrl: String? = "",

    @Json(name = "EditingResult")
    val editingResult: EditingResult?,
) {

    @JsonClass(generateAdapter = true)
    data class PurchaseStatus(

        @Json(name = "Status")
        val status: Int
    )

    @JsonClass(generateAdapter = true)
    data class EditingResult(

        @Json(name = "ResultCode")
        val resultCode: Int,

        @Json(name = "ErrorDescription")
        val errorDescription: String?,

        @Json(name = "IsSuccessful")
        val isSuccessful: Boolean
    )

    /**
     * Success comes only from EditingResult.IsSuccessful. A missing or null editing result counts
     * as failure, and PurchaseStatus is not consulted.
     */
    fun purchaseIsSuccess(): Boolean {
        return editingResult?.isSuccessful ?: false
    }
}
