/*
 * Carries the data needed before a card payment can start: a client token, the amount, the payer's
 * contact and address fields, 3-D Secure and production flags, merchant display data, a web
 * payment address and any existing pre-authorization id.
 */
package com.nordanex.thor.model.payment.braintree

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key with a default reads as an empty string when absent. Amount, Secure3DEnabled and
 * IsProduction have no default and are non-null, so each must be present for reading to succeed.
 * The nullable fields simply stay null when missing.
 */
@JsonClass(generateAdapter = true)
data class PaymentPrerequisites(
    @Json(name = "ClientToken") val clientToken: String?,
    @Json(name = "Amount") val amount: Double,
    @Json(name = "FirstName") val firstName: String = "",
    @Json(name = "LastName") val lastName: String = "",
    @Json(name = "Phone") val phone: String = "",
    @Json(name = "Email") val email: String = "",
    @Json(name = "CountryCode") val countryCode: String = "",
    @Json(name = "CityName") val cityName: String = "",
    @Json(name = "PostNumber") val postNumber: String = "",
    @Json(name = "StreetName") val streetName: String = "",
    @Json(name = "HouseNumber") val houseNumber: String = "",
    @Json(name = "Secure3DEnabled") val secure3dEnabled: Boolean,
    @Json(name = "IsProduction") val isProduction: Boolean,
    @Json(name = "Merchant") val merchant: String?,
    @Json(name = "MerchantLogo") val merchantLogoUri: String?,
    @Json(name = "SourceUrl") val webPaymentUri: String?,
    @Json(name = "ExistingPreauthorizationId") val existingPreAuthId: Long?,
    @Json(name = "PublicKey") val publicKey: String = ""
)
