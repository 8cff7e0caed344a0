/*
 * Holds one parsed instance-configuration response as two parts, an InstanceDataObj and a list of
 * FederationSystemScheme, and turns them into the app's InstanceData model. The JsonClass
 * annotation has Moshi generate InstanceDataSchemeJsonAdapter, which creates this class from JSON
 * with the keys InstanceData and FederationSystems. Callers then call toModel, which copies almost
 * every value from the InstanceDataObj part, adds the federation list, and derives only a few
 * values along the way.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.InstanceData
import com.squareup.moshi.JsonClass

/**
 * No property has a Json name override, so the JSON keys must match the capitalised property names
 * exactly.
 */
@JsonClass(generateAdapter = true)
data class InstanceDataScheme(
        val InstanceData: InstanceDataObj,
        val FederationSystems: List<FederationSystemScheme>
)
{

    /**
     * The arguments are positional, so their order alone decides which constructor parameter gets
     * each value. If this list or the InstanceData constructor is reordered without the other,
     * values of the same type are silently swapped with no compile error.
     */
    fun toModel(): InstanceData
    {
        // Three values are not straight copies. facebookAppId and googleAppId become booleans
        // through isNullOrBlank().not(), so null, "" or "  " give false and any id with visible
        // characters gives true; facebookAppId is also passed unchanged further down. A null
        // externalSubscriptionPackagesManagementLink becomes "". FederationSystems comes from the
        // outer scheme, not from InstanceDataObj.
        return InstanceData(
                this.InstanceData.instanceId,
                this.InstanceData.defaultUICulture,
                this.InstanceData.defaultGeoLocation,
                this.InstanceData.currencyCode,
                this.InstanceData.paymentEnabled,
                this.InstanceData.supportEmail,
                this.InstanceData.hotlinePhoneNumber,
                this.InstanceData.couponsEnabled,
                this.InstanceData.externalProfileManagementEnabled,
                this.InstanceData.externalProfileManagementLink,
                this.InstanceData.externalVehicleManagementEnabled,
                this.InstanceData.externalVehicleManagementLink,
                this.InstanceData.externalSessionListEnabled,
                this.InstanceData.externalSessionListLink,
                this.InstanceData.externalHelpDeskEnabled,
                this.InstanceData.externalHelpDeskLinkRoot,
                this.InstanceData.frontEndBusinessSiteURL,
                this.InstanceData.externalRegistrationEnabled,
                this.InstanceData.externalRegistrationLink,
                this.InstanceData.externalPaymentDashboardEnabled,
                this.InstanceData.externalPaymentDashboardLink,
                this.InstanceData.externalPasswordResetEnabled,
                this.InstanceData.externalPasswordResetLink,
                this.InstanceData.minAccountAmountToStartCharging,
                this.InstanceData.reservationsEnabled,
                this.InstanceData.checkIfVehicleConnectedBeforeStartCharging,
                this.InstanceData.adHocRegistrationSupported,
                this.InstanceData.subscribersOnlineRegistrationSupported,
                this.InstanceData.facebookAppId.isNullOrBlank().not(),
                this.InstanceData.googleAppId.isNullOrBlank().not(),
                this.InstanceData.prepaymentTopUpFundsValuesList,
                this.InstanceData.timeReserveBeforeExecution,
                this.InstanceData.timeReservationCannotChange,
                this.InstanceData.enableDirectStartChargingOnFrontEnd,
                this.InstanceData.advertisingBeforeSessionEnabled,
                this.InstanceData.advertismentTimeout,
                this.InstanceData.showMapPinsInClustersNative,
                this.InstanceData.prepaymentTopUpFundsValueCustom,
                this.InstanceData.frontEndSearchRadius,
                this.InstanceData.displayDefaultPriceForNotLoggedIn,
                this.InstanceData.hideSearchFilterSelectPOIType,
                this.InstanceData.connectorCodeExampleFor3rdPartyRFIDCards,
                this.InstanceData.listOfCompatible3rdPartyRFIDCards,
                this.InstanceData.rFIDCardEnableActivatingNonAssignedCards,
                this.InstanceData.rFIDCardEnableRegistring3rdParty,
                this.InstanceData.rFIDCardsListEnabled,
                this.InstanceData.requireEnteringValidFromDateToDisplayTopUpAccountStatus,
                this.InstanceData.maxPowerFilter,
                this.InstanceData.limitSessionBySOC,
                this.InstanceData.limitSessionByTime,
                this.InstanceData.limitSessionByEnergy,
                this.FederationSystems,
                this.InstanceData.hideUserSettings,
                this.InstanceData.maximumFundsPrepaymentTopUp,
                this.InstanceData.minimumFundsPrepaymentTopUp,
                this.InstanceData.maximumFundsPrepaymentAccount,
                this.InstanceData.newsEnabled,
                this.InstanceData.faqEnabled,
                this.InstanceData.newsExternalEndpoint,
                this.InstanceData.faqExternalEndpoint,
                this.InstanceData.driverCanSwitchBetweenAccountsInDriverApp,
                this.InstanceData.recaptchaKey,
                this.InstanceData.facebookAppId,
                this.InstanceData.frontEndRoamingLocationsShowByDefault,
                this.InstanceData.contractTypeIdUsedForAdHocUsers,
                this.InstanceData.externalSubscriptionPackagesManagementEnabled,
                this.InstanceData.externalSubscriptionPackagesManagementLink ?: "",
                this.InstanceData.mobileAppEnableAdhocLink,
                this.InstanceData.mobileAppEnabledAdhocLink,
                this.InstanceData.definesIfValidFromIsRequiredWhenAddingRfidCard
        )
    }
}
