/*
 * Models the JSON of the authorization step: user and payment settings, the default vehicle, all
 * vehicles and the GDPR consents, with each nested type mirroring one JSON object. The names in
 * @Json are the wire keys, and several differ from the Kotlin property names, so look fields up by
 * key. AuthorizeJsonAdapter reads the top level, and each nested type is marked with @JsonClass
 * for its own adapter.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the backend allows the user before a session starts: payment data, vehicles and consents.
 */
@JsonClass(generateAdapter = true)
data class Authorize(
    @Json(name = "UserData") val userData: UserDataScheme,
    @Json(name = "DefaultVehicle") val defaultVehicle: DefaultVehicle?,
    @Json(name = "Vehicles") val vehicles: List<Vehicle>,
    @Json(name = "GdprConsents") val gdprConsents: List<GdprConsentScheme>
) {

    /**
     * Only the consent type's Id is mapped, so any other keys in that object are dropped.
     */
    @JsonClass(generateAdapter = true)
    data class ConsentType(
        @Json(name = "Id") val id: Int
    )

    /**
     * Unlike Vehicle, IsDefaultVehicle here has no default, so the key must be present, and the
     * version is a full UserVehicleDetails.
     */
    @JsonClass(generateAdapter = true)
    data class DefaultVehicle(
        @Json(name = "Id") val id: Int,
        @Json(name = "Version") val version: UserVehicleDetails,
        @Json(name = "IsDefaultVehicle") val isDefaultVehicle: Boolean
    )

    /**
     * Type is a nested object read as ConsentType, while Version is plain text.
     */
    @JsonClass(generateAdapter = true)
    data class GdprConsentScheme(
        @Json(name = "Content") val content: String,
        @Json(name = "Id") val id: Int,
        @Json(name = "Type") val type: Authorize.ConsentType,
        @Json(name = "Version") val version: String
    )

    /**
     * UiCulture and UICulture are two separate keys, a string and an object, because key matching
     * is case-sensitive. AllowAddingPaymentCards, AllowMerchantInitiatedPayment and
     * SkipPreauthorization default to false when absent. DisplayPaymentCards fills
     * paymentCardsSegmentEnabled, and the two PreauthorizationFunds keys fill preauthFundsAC and
     * preauthFundsDC.
     */
    @JsonClass(generateAdapter = true)
    data class UserDataScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Username") val username: String,
        @Json(name = "UserPayerId") val userPayerId: Int,
        @Json(name = "PaymentTypeId") val paymentTypeId: Int?,
        @Json(name = "UserPayerName") val userPayerName: String,
        @Json(name = "Email") val email: String,
        @Json(name = "GSMNumber") val gSMNumber: String?,
        @Json(name = "UiCulture") val uiCulture: String,
        @Json(name = "UICulture") val uICulture: Authorize.UserDataScheme.UICulture,
        @Json(name = "DefaultTimeZone") val defaultTimeZone: Int,
        @Json(name = "RegistrationFormTypeId") val registrationFormTypeId: Int?,
        @Json(name = "AllowAddingPaymentCards") val allowAddingPaymentCards: Boolean = false,
        @Json(name = "AllowMerchantInitiatedPayment") val allowMerchantInitiatedPayment: Boolean = false,
        @Json(name = "SkipPreauthorization") val skipPreauthorization: Boolean = false,
        @Json(name = "PaymentProviderId") val paymentProviderId: Long?,
        @Json(name = "DisplayPaymentCards") val paymentCardsSegmentEnabled: Boolean?,
        @Json(name = "Blocked") val blocked: Boolean,
        @Json(name = "PreauthorizationFundsACCharging") val preauthFundsAC: Double?,
        @Json(name = "PreauthorizationFundsDCCharging") val preauthFundsDC: Double?
    ) {

        @JsonClass(generateAdapter = true)
        data class UICulture(
            @Json(name = "Id") val id: String,
            @Json(name = "Title") val title: String
        )
    }

    /**
     * Brand and model are nested objects, each with its own Id and Title. IsDefaultVehicle
     * defaults to false when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Vehicle(
        @Json(name = "Id") val id: Int,
        @Json(name = "VehicleBrand") val vehicleBrand: Authorize.Vehicle.VehicleBrand,
        @Json(name = "VehicleModel") val vehicleModel: Authorize.Vehicle.VehicleModel,
        @Json(name = "IsDefaultVehicle") val isDefaultVehicle: Boolean = false
    ) {

        @JsonClass(generateAdapter = true)
        data class VehicleBrand(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String
        )

        @JsonClass(generateAdapter = true)
        data class VehicleModel(
            @Json(name = "Id") val id: Int,
            @Json(name = "Title") val title: String
        )
    }
}
