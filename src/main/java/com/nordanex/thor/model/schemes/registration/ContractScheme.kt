/*
 * Holds a contract as Moshi reads it from JSON with capitalised keys. toModel turns it into the
 * app's Contract, keeping only the id, code, public flag, title and the nested payment type's id.
 */
package com.nordanex.thor.model.schemes.registration

import com.nordanex.thor.model.registration.Contract
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractScheme(
        @Json(name = "Code")
        val code: String,
        @Json(name = "GeneralDiscountPercent")
        val generalDiscountPercent: Int,
        @Json(name = "Id")
        val id: Int,
        @Json(name = "OnMarketFrom")
        val onMarketFrom: String?,
        @Json(name = "OnMarketTo")
        val onMarketTo: String?,
        @Json(name = "PaymentType")
        val paymentType: PaymentType,
        @Json(name = "PublishedForPublic")
        val publishedForPublic: Boolean,
        @Json(name = "SubscriptionPackage")
        val subscriptionPackage: SubscriptionPackage,
        @Json(name = "Title")
        val title: String
) {
    /**
     * Arguments are positional, so their order must match Contract's constructor; the discount,
     * market dates and subscription package are not passed on.
     */
    fun toModel() = Contract(
            id, code, publishedForPublic, title, paymentType.id
    )
}
