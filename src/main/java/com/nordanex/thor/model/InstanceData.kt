/*
 * Holds per-instance configuration read from JSON: feature switches, external links, limits and
 * federation systems. Besides the data, it derives a default map position from defaultGeo and
 * looks up federation systems by id. It is parcelled by writing itself out as one JSON string and
 * rebuilt by parsing that string, so the parcel layout always follows the JSON layout.
 */
package com.nordanex.thor.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.model.schemes.FederationSystemScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * JSON keys match property names except ContractTypeIdUsedForAdHocUsers; properties without a
 * default must be present in the JSON, nullable ones may be null, and prepaymentTopupAmmounts
 * becomes an empty list when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class InstanceData(
    val instanceId: Int,
    val defaultUiCulture: String,
    val defaultGeo: String?,
    val currency: String,
    val paymentEnabled: Boolean,
    val supportEmail: String?,
    val supportPhone: String?,
    val couponsEnabled: Boolean,
    val externalProfileManagementEnabled: Boolean,
    val externalProfileManagementLink: String?,
    val externalVehicleManagementEnabled: Boolean,
    val externalVehicleManagementLink: String?,
    val externalSessionsListEnabled: Boolean,
    val externalSessionListLink: String?,
    val externalSupportEnabled: Boolean,
    val externalSupportLink: String?,
    val ourServiceLink: String?,
    val externalRegistrationEnabled: Boolean,
    val externalRegistrationLink: String?,
    val externalPaymentDashboardEnabled: Boolean,
    val externalPaymentDashboardLink: String?,
    val externalPasswordResetEnabled: Boolean,
    val externalPasswordResetLink: String?,
    val minAccountAmountToStartCharging: Double?,
    val isBookingEnabled: Boolean,
    val checkIfVehicleConnectedBeforeStartCharging: Boolean,
    val adHocRegistrationEnabled: Boolean,
    val subscriberRegistrationEnabled: Boolean,
    val isFacebookFederationEnabled: Boolean,
    val isGoogleFederationEnabled: Boolean,
    val prepaymentTopupAmmounts: List<String> = emptyList(),
    val minAdvanceBooking: Int?,
    val minAdvanceBookingUnlocked: Int?,
    val enableQrCodeScanner: Boolean,
    val startChargingPoiOfferEnabled: Boolean,
    val startChargingPoiOfferCloseTimeSeconds: Int,
    val clusterMapPins: Boolean,
    val topupCustomValueEnabled: Boolean,
    val searchRadius: Float,
    val showDefaultPricesForAnonUsers: Boolean,
    val hidePoiTypesInFilter: Boolean,
    val rfidConnectorCodePlaceholder: String,
    val rfidCompatibleCardsUri: String,
    val rfidCardActivationEnabled: Boolean,
    val rfidCardActivationThirdPartyEnabled: Boolean,
    val rfidShowListEnabled: Boolean,
    val rfidCardActivationFirstPartyRequireIssueDate: Boolean,
    val minPowerFilterMaxValue: Int,
    val limitSessionBySocEnabled: Boolean,
    val limitSessionByTimeEnabled: Boolean,
    val limitSessionByEnergyEnabled: Boolean,
    val federationSystems: List<FederationSystemScheme>,
    val hideSettingsMenuItem: Boolean,
    val maxTopupAmount: Double,
    val minTopupAmount: Double,
    val maxTopupBalance: Double,
    val newsEnabled: Boolean,
    val faqEnabled: Boolean,
    val newsUri: String?,
    val faqUri: String?,
    val isAccountSwitchingEnabled: Boolean,
    val recaptchaKey: String?,
    val facebookAppId: String?,
    val frontEndRoamingShownByDefault: Boolean,
    @Json(name = "ContractTypeIdUsedForAdHocUsers") val contractTypeIdUsedForAdHocUsers: Int,
    val externalSubscriptionPackagesManagementEnabled: Boolean,
    val externalSubscriptionPackagesManagementLink: String,
    val mobileAppEnableAdhocLink: Boolean,
    val mobileAppEnabledAdhocLink: String?,
    val definesIfValidFromIsRequiredWhenAddingRfidCard: Boolean
) : Parcelable {

    /**
     * The instance's default map position, from defaultGeo as "lat,lng"; 0, 0 when it has none.
     */
    val defaultLcoation: Location
        get() = Location("").also { location ->
            defaultGeo?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let {
                // Unparseable parts are dropped before the size check: "54.7, 25.3" gives lat
                // 54.7, lng 25.3; "54.7" or "1,2,3" leaves 0, 0; "x,1,2" gives 1, 2.
                location.latitude = it[0]
                location.longitude = it[1]
            }
        }

    // Returns the argument itself only when some federation system has that id, so it works as a
    // membership check; null otherwise.
    fun getFederationSystemId(federationSystemId: Int): Int? =
        federationSystems.find { it.id == federationSystemId }?.id

    // The first system whose id matches supplies instanceFederationSystemId; null when none
    // matches.
    fun getFederationSystemInstanceId(federationSystemId: Int): Int? =
        federationSystems.find { it.id == federationSystemId }?.instanceFederationSystemId

    /**
     * Parcelled as the JSON its adapter writes, so the 71 fields keep one layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh Moshi with only its built-in setup serialises the object, so adapters registered
        // on any other Moshi instance are not used here.
        parcel.writeString(InstanceDataJsonAdapter(Moshi.Builder().build()).toJson(this))
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // Naming the companion CREATOR gives InstanceData the static CREATOR field that Android's
    // Parcelable lookup requires.
    companion object CREATOR : Parcelable.Creator<InstanceData> {
        /**
         * Each !! throws NullPointerException when the parcel holds no string or the JSON parses
         * to null; malformed JSON throws from Moshi.
         */
        override fun createFromParcel(parcel: Parcel): InstanceData =
            InstanceDataJsonAdapter(Moshi.Builder().build()).fromJson(parcel.readString()!!)!!

        override fun newArray(size: Int): Array<InstanceData?> = arrayOfNulls(size)
    }
}
