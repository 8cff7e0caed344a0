/*
 * Describes the JSON shape of a payment provider record and turns it into the app's
 * PaymentProvider model. The @Json names map the PascalCase keys to properties. toModel keeps only
 * the id and the provider type; the connection, merchant and title data stay in the scheme.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * In toModel, valueOf needs an exact constant name, so "Braintree" must match a BRAINTREE entry;
 * any other option text throws IllegalArgumentException.
 */
@JsonClass(generateAdapter = true)
data class PaymentProviderScheme(
    @Json(name = "Connection")
    val connection: ConnectionScheme,
    @Json(name = "Id")
    val id: Long,
    @Json(name = "InstanceId")
    val instanceId: Int?,
    @Json(name = "MerchantPaymentProvider")
    val merchantPaymentProvider: MerchantPaymentProviderScheme,
    @Json(name = "PayInMethodPaymentType")
    val payInMethodPaymentType: Int,
    @Json(name = "PaymentOption")
    val paymentOption: String,
    @Json(name = "Title")
    val title: String
) {
    /**
     * PaymentOption holds the provider's name, e.g. "Braintree".
     */
    fun toModel() = PaymentProvider(id, PaymentProviderEnum.valueOf(paymentOption.uppercase()))

    /**
     * userId is nullable, so a JSON null for UserId is accepted.
     */
    @JsonClass(generateAdapter = true)
    data class MerchantPaymentProviderScheme(
        @Json(name = "UserId")
        val userId: String?
    )

    /**
     * All three fields are nullable; its adapter yields null for any key that is missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class ConnectionScheme(
        @Json(name = "Username")
        val username: String?,
        @Json(name = "BackEndAddressPrimary")
        val backEndAddressPrimary: String?,
        @Json(name = "BackEndAddressSecondary")
        val backEndAddressSecondary: String?
    )
}
