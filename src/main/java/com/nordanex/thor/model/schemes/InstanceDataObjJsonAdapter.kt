/*
 * Reads and writes InstanceDataObj as a JSON object whose keys are the capitalized names held in
 * options, and hands each value to one of nine Moshi adapters obtained once in the constructor.
 * fromJson walks the object and matches each key to its index in options. It stores the value in a
 * local and, for properties whose constructor parameters have defaults, clears a bit in mask0 or
 * mask1. After the object ends the masks pick the route: if every defaulted property was present
 * the constructor is called directly; otherwise a defaults-aware constructor is found by
 * reflection, cached in constructorRef and given the masks, so that absent properties get their
 * declared defaults. toJson writes every property back under the same keys in the same order. The
 * order of options, the branches of the when, the mask bits and the reflective parameter list all
 * follow the constructor's parameter order and must change together.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to look up the value adapters; apart from the cached
 * constructor the adapter keeps no state between calls.
 */
class InstanceDataObjJsonAdapter(
	moshi: Moshi
) : JsonAdapter<InstanceDataObj>() {

	/**
	 * A name's position in this list is the index the when in fromJson branches on, and it equals
	 * that property's position in the constructor, so inserting or reordering a name shifts every
	 * later branch and mask bit. Matching is exact, so a key that differs only in case, such as
	 * "instanceId", counts as unknown and is skipped.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("InstanceId",
			"DefaultUICulture", "DefaultGeoLocation", "CurrencyCode", "AdHocRegistrationSupported",
			"SubscribersOnlineRegistrationSupported", "FrontEndBusinessSiteURL",
			"FrontEndSearchRadius", "AdvertisingBeforeSessionEnabled",
			"CheckIfVehicleConnectedBeforeStartCharging", "EnableDirectStartChargingOnFrontEnd",
			"MinAccountAmountToStartCharging", "ReservationsEnabled", "SupportEmail",
			"PaymentEnabled", "HotlinePhoneNumber", "ExternalPaymentDashboardLink",
			"ExternalPaymentDashboardEnabled", "ExternalRegistrationLink",
			"ExternalProfileManagementLink", "ExternalVehicleManagementLink",
			"ExternalHelpDeskLinkRoot", "ExternalHelpDeskEnabled",
			"ExternalVehicleManagementEnabled", "ExternalProfileManagementEnabled",
			"ExternalRegistrationEnabled", "ExternalSessionListEnabled",
			"ExternalSessionListLink", "TimeReserveBeforeExecution",
			"TimeReservationCannotChange", "ExternalPasswordResetEnabled",
			"ExternalPasswordResetLink", "FrontEndRoamingLocationsShowByDefault",
			"ContractTypeIdUsedForAdHocUsers", "ShowMapPinsInClustersNative",
			"PrepaymentTopUpFundsValuesList", "PrepaymentTopUpFundsValueCustom",
			"CouponsEnabled", "GoogleAppId", "FacebookAppId", "AdvertismentTimeout",
			"DisplayDefaultPriceForNotLoggedIn", "HideSearchFilterSelectPOIType",
			"ConnectorCodeExampleFor3rdPartyRFIDCards", "ListOfCompatible3rdPartyRFIDCards",
			"RFIDCardEnableActivatingNonAssignedCards", "RFIDCardEnableRegistring3rdParty",
			"RFIDCardsListEnabled", "DefinesIfValidFromIsRequiredWhenAddingRfidCard",
			"RequireEnteringValidFromDateToDisplayTopUpAccountStatus", "MaxPowerFilter",
			"LimitSessionBySOC", "LimitSessionByTime", "LimitSessionByEnergy",
			"HideUserSettings", "MaximumFundsPrepaymentTopUp", "MinimumFundsPrepaymentTopUp",
			"MaximumFundsPrepaymentAccount", "NewsEnabled", "FaqEnabled",
			"NewsExternalEndpoint", "FaqExternalEndpoint",
			"DriverCanSwitchBetweenAccountsInDriverApp", "RecaptchaKey",
			"ExternalSubscriptionPackagesManagementEnabled",
			"ExternalSubscriptionPackagesManagementLink", "MobileAppEnableAdhocLink",
			"MobileAppEnabledAdhocLink")

	/**
	 * One non-null Int adapter serves InstanceId, ContractTypeIdUsedForAdHocUsers,
	 * AdvertismentTimeout and MaxPowerFilter; the name passed is that of the first property that
	 * uses it.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
			emptySet(), "InstanceId")

	/**
	 * This non-null String adapter is shared by DefaultUICulture, CurrencyCode and the two RFID
	 * card text properties; if it yields null for any of them, fromJson throws.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "DefaultUICulture")

	/**
	 * Every optional text property goes through this adapter; a JSON null just leaves the matching
	 * local null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "DefaultGeoLocation")

	/**
	 * All the flag properties share this adapter, whether they have defaults or not, and each
	 * branch checks its result for null.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
			emptySet(), "AdHocRegistrationSupported")

	/**
	 * Only FrontEndSearchRadius is read as a primitive float.
	 */
	private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
			emptySet(), "FrontEndSearchRadius")

	/**
	 * The boxed Double type lets MinAccountAmountToStartCharging be null, unlike the three
	 * prepayment amounts, which are read through doubleAdapter.
	 */
	private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
			emptySet(), "MinAccountAmountToStartCharging")

	/**
	 * Boxed Int adapter for TimeReserveBeforeExecution and TimeReservationCannotChange, both of
	 * which accept null.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "TimeReserveBeforeExecution")

	/**
	 * The parameterized type built with Types makes Moshi supply a collection adapter whose
	 * elements are Strings, so PrepaymentTopUpFundsValuesList reads and writes as a JSON array of
	 * strings.
	 */
	private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
			String::class.java), emptySet(), "PrepaymentTopUpFundsValuesList")

	/**
	 * Primitive Double adapter for the three prepayment limits, which are non-null and have
	 * defaults.
	 */
	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
			emptySet(), "MaximumFundsPrepaymentTopUp")

	/**
	 * Holds the reflective constructor once the default-filling path has run. Volatile makes a
	 * stored value visible to other threads. If two threads miss the cache at once, each looks it
	 * up and the last write stays; both lookups yield an equal constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<InstanceDataObj>? = null
	/**
	 * The capacity 37 is exactly the length of "GeneratedJsonAdapter(InstanceDataObj)": 20 + 1 +
	 * 15 + 1 characters.
	 */
	override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("InstanceDataObj").append(')')
	}

	/**
	 * Builds an InstanceDataObj from the next JSON object in reader. Keys not in options are
	 * skipped, and a repeated key overwrites the earlier value. A JSON null for a non-null
	 * property throws at once through Util.unexpectedNull. A required key still absent at the end
	 * throws through Util.missingProperty. Both messages name the property and its JSON key, with
	 * the reader's path.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun fromJson(reader: JsonReader): InstanceDataObj {
		// There is one local per constructor parameter, in constructor order. For properties
		// without defaults, null means the key was not seen; for defaulted ones, the mask bits,
		// not the local, record whether the key was seen.
		var instanceId: Int? = null
		var defaultUICulture: String? = null
		var defaultGeoLocation: String? = null
		var currencyCode: String? = null
		var adHocRegistrationSupported: Boolean? = null
		var subscribersOnlineRegistrationSupported: Boolean? = null
		var frontEndBusinessSiteURL: String? = null
		var frontEndSearchRadius: Float? = null
		var advertisingBeforeSessionEnabled: Boolean? = null
		var checkIfVehicleConnectedBeforeStartCharging: Boolean? = null
		var enableDirectStartChargingOnFrontEnd: Boolean? = null
		var minAccountAmountToStartCharging: Double? = null
		var reservationsEnabled: Boolean? = null
		var supportEmail: String? = null
		var paymentEnabled: Boolean? = null
		var hotlinePhoneNumber: String? = null
		var externalPaymentDashboardLink: String? = null
		var externalPaymentDashboardEnabled: Boolean? = null
		var externalRegistrationLink: String? = null
		var externalProfileManagementLink: String? = null
		var externalVehicleManagementLink: String? = null
		var externalHelpDeskLinkRoot: String? = null
		var externalHelpDeskEnabled: Boolean? = null
		var externalVehicleManagementEnabled: Boolean? = null
		var externalProfileManagementEnabled: Boolean? = null
		var externalRegistrationEnabled: Boolean? = null
		var externalSessionListEnabled: Boolean? = null
		var externalSessionListLink: String? = null
		var timeReserveBeforeExecution: Int? = null
		var timeReservationCannotChange: Int? = null
		var externalPasswordResetEnabled: Boolean? = null
		var externalPasswordResetLink: String? = null
		var frontEndRoamingLocationsShowByDefault: Boolean? = null
		var contractTypeIdUsedForAdHocUsers: Int? = null
		var showMapPinsInClustersNative: Boolean? = null
		var prepaymentTopUpFundsValuesList: List<String>? = null
		var prepaymentTopUpFundsValueCustom: Boolean? = null
		var couponsEnabled: Boolean? = null
		var googleAppId: String? = null
		var facebookAppId: String? = null
		// Locals for primitive-typed defaulted parameters start at 0 or false rather than null.
		// The reflective path passes them even when their key was absent, and reflection cannot
		// unbox null into an int or boolean parameter. The constructor discards these placeholders
		// when the matching mask bit is set.
		var advertismentTimeout: Int? = 0
		var displayDefaultPriceForNotLoggedIn: Boolean? = false
		var hideSearchFilterSelectPOIType: Boolean? = false
		// Defaulted parameters of reference type, such as these Strings, can start at null: null
		// is a legal object argument, and the default replaces it when the bit is set.
		var connectorCodeExampleFor3rdPartyRFIDCards: String? = null
		var listOfCompatible3rdPartyRFIDCards: String? = null
		var rFIDCardEnableActivatingNonAssignedCards: Boolean? = false
		var rFIDCardEnableRegistring3rdParty: Boolean? = false
		var rFIDCardsListEnabled: Boolean? = false
		var definesIfValidFromIsRequiredWhenAddingRfidCard: Boolean? = false
		var requireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean? = false
		var maxPowerFilter: Int? = 0
		var limitSessionBySOC: Boolean? = false
		var limitSessionByTime: Boolean? = false
		var limitSessionByEnergy: Boolean? = false
		var hideUserSettings: Boolean? = false
		// The three defaulted Double amounts start at 0.0 for the same unboxing reason as the Int
		// and Boolean placeholders.
		var maximumFundsPrepaymentTopUp: Double? = 0.0
		var minimumFundsPrepaymentTopUp: Double? = 0.0
		var maximumFundsPrepaymentAccount: Double? = 0.0
		var newsEnabled: Boolean? = false
		var faqEnabled: Boolean? = false
		var newsExternalEndpoint: String? = null
		var faqExternalEndpoint: String? = null
		// DriverCanSwitchBetweenAccountsInDriverApp has no default, so it starts null and is
		// required, like InstanceId.
		var driverCanSwitchBetweenAccountsInDriverApp: Boolean? = null
		var recaptchaKey: String? = null
		var externalSubscriptionPackagesManagementEnabled: Boolean? = false
		var externalSubscriptionPackagesManagementLink: String? = null
		var mobileAppEnableAdhocLink: Boolean? = false
		var mobileAppEnabledAdhocLink: String? = null
		// mask0 tracks constructor parameters 32 to 63, with bit k standing for parameter 32 + k,
		// and starts with all bits set. Reading a defaulted property clears its bit, so a bit
		// still set at the end means use the declared default. Bits of parameters without defaults
		// are never touched and stay set.
		var mask0 = -1
		// mask1 does the same for parameters from 64 on, so its bits 0 to 3 stand for the last
		// four properties, ExternalSubscriptionPackagesManagementEnabled through
		// MobileAppEnabledAdhocLink.
		var mask1 = -1
		// beginObject throws if the next token is not an object, for example an array or a JSON
		// null; callers that must accept null need the nullSafe() wrapper.
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options and consumes the name on a match; for
			// a name it does not know it returns -1 and leaves the name unread.
			when (reader.selectName(options)) {
				-1 -> {
					// The unmatched name is still pending, so it is skipped first; skipValue then
					// discards the whole value, including any nested object or array.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					instanceId = intAdapter.fromJson(reader)
					// A JSON null for a required property fails here, before any later key is
					// read, instead of being reported as missing at the end.
					if (instanceId == null) {
						throw Util.unexpectedNull("InstanceId", "InstanceId", reader)
					}

				}
				1 -> {
					defaultUICulture = stringAdapter.fromJson(reader)
					if (defaultUICulture == null) {
						throw Util.unexpectedNull("DefaultUICulture", "DefaultUICulture", reader)
					}

				}
				// Optional properties without defaults take null as is and update no mask; an
				// absent key leaves the local null, and that null goes to the constructor.
				2 -> defaultGeoLocation = nullableStringAdapter.fromJson(reader)
				3 -> {
					currencyCode = stringAdapter.fromJson(reader)
					if (currencyCode == null) {
						throw Util.unexpectedNull("CurrencyCode", "CurrencyCode", reader)
					}

				}
				4 -> {
					adHocRegistrationSupported = booleanAdapter.fromJson(reader)
					if (adHocRegistrationSupported == null) {
						throw Util.unexpectedNull("AdHocRegistrationSupported",
								"AdHocRegistrationSupported", reader)
					}

				}
				5 -> {
					subscribersOnlineRegistrationSupported = booleanAdapter.fromJson(reader)
					if (subscribersOnlineRegistrationSupported == null) {
						throw Util.unexpectedNull("SubscribersOnlineRegistrationSupported",
								"SubscribersOnlineRegistrationSupported", reader)
					}

				}
				6 -> frontEndBusinessSiteURL = nullableStringAdapter.fromJson(reader)
				7 -> {
					frontEndSearchRadius = floatAdapter.fromJson(reader)
					if (frontEndSearchRadius == null) {
						throw Util.unexpectedNull("FrontEndSearchRadius", "FrontEndSearchRadius",
								reader)
					}

				}
				8 -> {
					advertisingBeforeSessionEnabled = booleanAdapter.fromJson(reader)
					if (advertisingBeforeSessionEnabled == null) {
						throw Util.unexpectedNull("AdvertisingBeforeSessionEnabled",
								"AdvertisingBeforeSessionEnabled", reader)
					}

				}
				9 -> {
					checkIfVehicleConnectedBeforeStartCharging = booleanAdapter.fromJson(reader)
					if (checkIfVehicleConnectedBeforeStartCharging == null) {
						throw Util.unexpectedNull("CheckIfVehicleConnectedBeforeStartCharging",
								"CheckIfVehicleConnectedBeforeStartCharging", reader)
					}

				}
				10 -> {
					enableDirectStartChargingOnFrontEnd = booleanAdapter.fromJson(reader)
					if (enableDirectStartChargingOnFrontEnd == null) {
						throw Util.unexpectedNull("EnableDirectStartChargingOnFrontEnd",
								"EnableDirectStartChargingOnFrontEnd", reader)
					}

				}
				// MinAccountAmountToStartCharging is the only nullable number read as a Double, so
				// a JSON null stores null here.
				11 -> minAccountAmountToStartCharging = nullableDoubleAdapter.fromJson(reader)
				12 -> {
					reservationsEnabled = booleanAdapter.fromJson(reader)
					if (reservationsEnabled == null) {
						throw Util.unexpectedNull("ReservationsEnabled", "ReservationsEnabled",
								reader)
					}

				}
				13 -> supportEmail = nullableStringAdapter.fromJson(reader)
				14 -> {
					paymentEnabled = booleanAdapter.fromJson(reader)
					if (paymentEnabled == null) {
						throw Util.unexpectedNull("PaymentEnabled", "PaymentEnabled", reader)
					}

				}
				15 -> hotlinePhoneNumber = nullableStringAdapter.fromJson(reader)
				16 -> externalPaymentDashboardLink = nullableStringAdapter.fromJson(reader)
				17 -> {
					externalPaymentDashboardEnabled = booleanAdapter.fromJson(reader)
					if (externalPaymentDashboardEnabled == null) {
						throw Util.unexpectedNull("ExternalPaymentDashboardEnabled",
								"ExternalPaymentDashboardEnabled", reader)
					}

				}
				18 -> externalRegistrationLink = nullableStringAdapter.fromJson(reader)
				19 -> externalProfileManagementLink = nullableStringAdapter.fromJson(reader)
				20 -> externalVehicleManagementLink = nullableStringAdapter.fromJson(reader)
				21 -> externalHelpDeskLinkRoot = nullableStringAdapter.fromJson(reader)
				22 -> {
					externalHelpDeskEnabled = booleanAdapter.fromJson(reader)
					if (externalHelpDeskEnabled == null) {
						throw Util.unexpectedNull("ExternalHelpDeskEnabled",
								"ExternalHelpDeskEnabled", reader)
					}

				}
				23 -> {
					externalVehicleManagementEnabled = booleanAdapter.fromJson(reader)
					if (externalVehicleManagementEnabled == null) {
						throw Util.unexpectedNull("ExternalVehicleManagementEnabled",
								"ExternalVehicleManagementEnabled", reader)
					}

				}
				24 -> {
					externalProfileManagementEnabled = booleanAdapter.fromJson(reader)
					if (externalProfileManagementEnabled == null) {
						throw Util.unexpectedNull("ExternalProfileManagementEnabled",
								"ExternalProfileManagementEnabled", reader)
					}

				}
				25 -> {
					externalRegistrationEnabled = booleanAdapter.fromJson(reader)
					if (externalRegistrationEnabled == null) {
						throw Util.unexpectedNull("ExternalRegistrationEnabled",
								"ExternalRegistrationEnabled", reader)
					}

				}
				26 -> {
					externalSessionListEnabled = booleanAdapter.fromJson(reader)
					if (externalSessionListEnabled == null) {
						throw Util.unexpectedNull("ExternalSessionListEnabled",
								"ExternalSessionListEnabled", reader)
					}

				}
				27 -> externalSessionListLink = nullableStringAdapter.fromJson(reader)
				// The boxed Int adapter lets these two timing values be null without any check.
				28 -> timeReserveBeforeExecution = nullableIntAdapter.fromJson(reader)
				29 -> timeReservationCannotChange = nullableIntAdapter.fromJson(reader)
				30 -> {
					externalPasswordResetEnabled = booleanAdapter.fromJson(reader)
					if (externalPasswordResetEnabled == null) {
						throw Util.unexpectedNull("ExternalPasswordResetEnabled",
								"ExternalPasswordResetEnabled", reader)
					}

				}
				31 -> externalPasswordResetLink = nullableStringAdapter.fromJson(reader)
				32 -> {
					frontEndRoamingLocationsShowByDefault = booleanAdapter.fromJson(reader)
					if (frontEndRoamingLocationsShowByDefault == null) {
						throw Util.unexpectedNull("FrontEndRoamingLocationsShowByDefault",
								"FrontEndRoamingLocationsShowByDefault", reader)
					}

				}
				33 -> {
					contractTypeIdUsedForAdHocUsers = intAdapter.fromJson(reader)
					if (contractTypeIdUsedForAdHocUsers == null) {
						throw Util.unexpectedNull("ContractTypeIdUsedForAdHocUsers",
								"ContractTypeIdUsedForAdHocUsers", reader)
					}

				}
				34 -> {
					showMapPinsInClustersNative = booleanAdapter.fromJson(reader)
					if (showMapPinsInClustersNative == null) {
						throw Util.unexpectedNull("ShowMapPinsInClustersNative",
								"ShowMapPinsInClustersNative", reader)
					}

				}
				35 -> {
					// PrepaymentTopUpFundsValuesList, at index 35, is the first property with a
					// default.
					prepaymentTopUpFundsValuesList = listOfStringAdapter.fromJson(reader)
					if (prepaymentTopUpFundsValuesList == null) {
						throw Util.unexpectedNull("PrepaymentTopUpFundsValuesList",
								"PrepaymentTopUpFundsValuesList", reader)
					}

					// Index 35 maps to bit 35 - 32 = 3 of mask0, and 0xfffffff7 has every bit set
					// except bit 3. The bit is cleared only after the null check, so for non-null
					// properties a cleared bit means a non-null value was stored.
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				36 -> {
					prepaymentTopUpFundsValueCustom = booleanAdapter.fromJson(reader)
					if (prepaymentTopUpFundsValueCustom == null) {
						throw Util.unexpectedNull("PrepaymentTopUpFundsValueCustom",
								"PrepaymentTopUpFundsValueCustom", reader)
					}

				}
				37 -> {
					couponsEnabled = booleanAdapter.fromJson(reader)
					if (couponsEnabled == null) {
						throw Util.unexpectedNull("CouponsEnabled", "CouponsEnabled", reader)
					}

				}
				38 -> googleAppId = nullableStringAdapter.fromJson(reader)
				39 -> facebookAppId = nullableStringAdapter.fromJson(reader)
				40 -> {
					// AdvertismentTimeout, at index 40, begins a run of defaulted properties up to
					// index 61, each of which clears its own bit.
					advertismentTimeout = intAdapter.fromJson(reader)
					if (advertismentTimeout == null) {
						throw Util.unexpectedNull("AdvertismentTimeout", "AdvertismentTimeout",
								reader)
					}

					// 40 - 32 = 8, so 0xfffffeff clears bit 8; the branches below clear bits 9, 10
					// and onward, one bit per index, up to bit 29 for index 61.
					mask0 = mask0 and 0xfffffeff.toInt()
				}
				41 -> {
					displayDefaultPriceForNotLoggedIn = booleanAdapter.fromJson(reader)
					if (displayDefaultPriceForNotLoggedIn == null) {
						throw Util.unexpectedNull("DisplayDefaultPriceForNotLoggedIn",
								"DisplayDefaultPriceForNotLoggedIn", reader)
					}

					mask0 = mask0 and 0xfffffdff.toInt()
				}
				42 -> {
					hideSearchFilterSelectPOIType = booleanAdapter.fromJson(reader)
					if (hideSearchFilterSelectPOIType == null) {
						throw Util.unexpectedNull("HideSearchFilterSelectPOIType",
								"HideSearchFilterSelectPOIType", reader)
					}

					mask0 = mask0 and 0xfffffbff.toInt()
				}
				43 -> {
					// These two RFID text properties go through the non-null String adapter, so a
					// JSON null for them throws, unlike the optional strings.
					connectorCodeExampleFor3rdPartyRFIDCards = stringAdapter.fromJson(reader)
					if (connectorCodeExampleFor3rdPartyRFIDCards == null) {
						throw Util.unexpectedNull("ConnectorCodeExampleFor3rdPartyRFIDCards",
								"ConnectorCodeExampleFor3rdPartyRFIDCards", reader)
					}

					mask0 = mask0 and 0xfffff7ff.toInt()
				}
				44 -> {
					listOfCompatible3rdPartyRFIDCards = stringAdapter.fromJson(reader)
					if (listOfCompatible3rdPartyRFIDCards == null) {
						throw Util.unexpectedNull("ListOfCompatible3rdPartyRFIDCards",
								"ListOfCompatible3rdPartyRFIDCards", reader)
					}

					mask0 = mask0 and 0xffffefff.toInt()
				}
				45 -> {
					rFIDCardEnableActivatingNonAssignedCards = booleanAdapter.fromJson(reader)
					if (rFIDCardEnableActivatingNonAssignedCards == null) {
						throw Util.unexpectedNull("RFIDCardEnableActivatingNonAssignedCards",
								"RFIDCardEnableActivatingNonAssignedCards", reader)
					}

					mask0 = mask0 and 0xffffdfff.toInt()
				}
				46 -> {
					rFIDCardEnableRegistring3rdParty = booleanAdapter.fromJson(reader)
					if (rFIDCardEnableRegistring3rdParty == null) {
						throw Util.unexpectedNull("RFIDCardEnableRegistring3rdParty",
								"RFIDCardEnableRegistring3rdParty", reader)
					}

					mask0 = mask0 and 0xffffbfff.toInt()
				}
				47 -> {
					rFIDCardsListEnabled = booleanAdapter.fromJson(reader)
					if (rFIDCardsListEnabled == null) {
						throw Util.unexpectedNull("RFIDCardsListEnabled", "RFIDCardsListEnabled",
								reader)
					}

					mask0 = mask0 and 0xffff7fff.toInt()
				}
				48 -> {
					definesIfValidFromIsRequiredWhenAddingRfidCard = booleanAdapter.fromJson(reader)
					if (definesIfValidFromIsRequiredWhenAddingRfidCard == null) {
						throw Util.unexpectedNull("DefinesIfValidFromIsRequiredWhenAddingRfidCard",
								"DefinesIfValidFromIsRequiredWhenAddingRfidCard", reader)
					}

					mask0 = mask0 and 0xfffeffff.toInt()
				}
				49 -> {
					requireEnteringValidFromDateToDisplayTopUpAccountStatus =
							booleanAdapter.fromJson(reader)
					if (requireEnteringValidFromDateToDisplayTopUpAccountStatus == null) {
						throw Util.unexpectedNull("RequireEnteringValidFromDateToDisplayTopUpAccountStatus", "RequireEnteringValidFromDateToDisplayTopUpAccountStatus",
								reader)
					}

					mask0 = mask0 and 0xfffdffff.toInt()
				}
				50 -> {
					maxPowerFilter = intAdapter.fromJson(reader)
					if (maxPowerFilter == null) {
						throw Util.unexpectedNull("MaxPowerFilter", "MaxPowerFilter", reader)
					}

					mask0 = mask0 and 0xfffbffff.toInt()
				}
				51 -> {
					limitSessionBySOC = booleanAdapter.fromJson(reader)
					if (limitSessionBySOC == null) {
						throw Util.unexpectedNull("LimitSessionBySOC", "LimitSessionBySOC", reader)
					}

					mask0 = mask0 and 0xfff7ffff.toInt()
				}
				52 -> {
					limitSessionByTime = booleanAdapter.fromJson(reader)
					if (limitSessionByTime == null) {
						throw Util.unexpectedNull("LimitSessionByTime", "LimitSessionByTime",
								reader)
					}

					mask0 = mask0 and 0xffefffff.toInt()
				}
				53 -> {
					limitSessionByEnergy = booleanAdapter.fromJson(reader)
					if (limitSessionByEnergy == null) {
						throw Util.unexpectedNull("LimitSessionByEnergy", "LimitSessionByEnergy",
								reader)
					}

					mask0 = mask0 and 0xffdfffff.toInt()
				}
				54 -> {
					hideUserSettings = booleanAdapter.fromJson(reader)
					if (hideUserSettings == null) {
						throw Util.unexpectedNull("HideUserSettings", "HideUserSettings", reader)
					}

					mask0 = mask0 and 0xffbfffff.toInt()
				}
				55 -> {
					// The three prepayment amounts use the primitive Double adapter, so an integer
					// literal such as 50 is stored as 50.0.
					maximumFundsPrepaymentTopUp = doubleAdapter.fromJson(reader)
					if (maximumFundsPrepaymentTopUp == null) {
						throw Util.unexpectedNull("MaximumFundsPrepaymentTopUp",
								"MaximumFundsPrepaymentTopUp", reader)
					}

					mask0 = mask0 and 0xff7fffff.toInt()
				}
				56 -> {
					minimumFundsPrepaymentTopUp = doubleAdapter.fromJson(reader)
					if (minimumFundsPrepaymentTopUp == null) {
						throw Util.unexpectedNull("MinimumFundsPrepaymentTopUp",
								"MinimumFundsPrepaymentTopUp", reader)
					}

					mask0 = mask0 and 0xfeffffff.toInt()
				}
				57 -> {
					maximumFundsPrepaymentAccount = doubleAdapter.fromJson(reader)
					if (maximumFundsPrepaymentAccount == null) {
						throw Util.unexpectedNull("MaximumFundsPrepaymentAccount",
								"MaximumFundsPrepaymentAccount", reader)
					}

					mask0 = mask0 and 0xfdffffff.toInt()
				}
				58 -> {
					newsEnabled = booleanAdapter.fromJson(reader)
					if (newsEnabled == null) {
						throw Util.unexpectedNull("NewsEnabled", "NewsEnabled", reader)
					}

					mask0 = mask0 and 0xfbffffff.toInt()
				}
				59 -> {
					faqEnabled = booleanAdapter.fromJson(reader)
					if (faqEnabled == null) {
						throw Util.unexpectedNull("FaqEnabled", "FaqEnabled", reader)
					}

					mask0 = mask0 and 0xf7ffffff.toInt()
				}
				60 -> {
					newsExternalEndpoint = nullableStringAdapter.fromJson(reader)
					// NewsExternalEndpoint is defaulted but nullable. Its bit is cleared even when
					// the JSON value is null, so an explicit null replaces the default, while an
					// absent key keeps it.
					mask0 = mask0 and 0xefffffff.toInt()
				}
				61 -> {
					faqExternalEndpoint = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xdfffffff.toInt()
				}
				// DriverCanSwitchBetweenAccountsInDriverApp at index 62 has no default, so it
				// clears no bit and bit 30 of mask0 stays set.
				62 -> {
					driverCanSwitchBetweenAccountsInDriverApp =
							booleanAdapter.fromJson(reader)
					if (driverCanSwitchBetweenAccountsInDriverApp == null) {
						throw Util.unexpectedNull("DriverCanSwitchBetweenAccountsInDriverApp", "DriverCanSwitchBetweenAccountsInDriverApp",
								reader)
					}

				}
				63 -> {
					recaptchaKey = nullableStringAdapter.fromJson(reader)
					// Index 63 maps to bit 31, the sign bit, and 0x7fffffff already fits in an
					// Int. The literals above it need toInt() because as written they exceed Int's
					// range and are typed as Long.
					mask0 = mask0 and 0x7fffffff
				}
				64 -> {
					externalSubscriptionPackagesManagementEnabled =
							booleanAdapter.fromJson(reader)
					if (externalSubscriptionPackagesManagementEnabled == null) {
						throw Util.unexpectedNull("ExternalSubscriptionPackagesManagementEnabled",
								"ExternalSubscriptionPackagesManagementEnabled", reader)
					}

					// Index 64 starts mask1 at bit 0, so 0xfffffffe clears bit 0.
					mask1 = mask1 and 0xfffffffe.toInt()
				}
				65 -> {
					externalSubscriptionPackagesManagementLink =
							nullableStringAdapter.fromJson(reader)
					// As with the other nullable defaulted links, the bit is cleared even for a
					// JSON null.
					mask1 = mask1 and 0xfffffffd.toInt()
				}
				66 -> {
					mobileAppEnableAdhocLink = booleanAdapter.fromJson(reader)
					if (mobileAppEnableAdhocLink == null) {
						throw Util.unexpectedNull("MobileAppEnableAdhocLink",
								"MobileAppEnableAdhocLink", reader)
					}

					// Index 66 is bit 66 - 64 = 2 of mask1.
					mask1 = mask1 and 0xfffffffb.toInt()
				}
				67 -> {
					mobileAppEnabledAdhocLink = nullableStringAdapter.fromJson(reader)
					// Index 67 clears bit 3, the last bit that mask1 uses.
					mask1 = mask1 and 0xfffffff7.toInt()
				}
			}
		}
		// endObject consumes the closing brace. The checks below run only after the whole object
		// has been read, so an unexpected-null error thrown earlier takes precedence over any
		// missing property.
		reader.endObject()
		// The targets are the masks with every defaulted bit cleared. 0x400000f7 keeps only bits
		// 0, 1, 2, 4, 5, 6, 7 and 30, which are parameters 32 to 34, 36 to 39 and 62, none of
		// which clears a bit. 0xfffffff0 has bits 0 to 3 cleared. For example, a payload lacking
		// only AdvertismentTimeout ends with mask0 = 0x400001f7, bit 8 still set, so it takes the
		// reflective branch and that property gets its declared default.
		if (mask0 == 0x400000f7 && mask1 == 0xfffffff0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			if (instanceId == null) {
				// Required properties are checked here too, because the masks record only
				// defaulted properties and say nothing about required keys.
				throw Util.missingProperty("InstanceId", "InstanceId", reader)
			}
			if (defaultUICulture == null) {
				throw Util.missingProperty("DefaultUICulture", "DefaultUICulture", reader)
			}
			if (currencyCode == null) {
				throw Util.missingProperty("CurrencyCode", "CurrencyCode", reader)
			}
			if (adHocRegistrationSupported == null) {
				throw Util.missingProperty("AdHocRegistrationSupported",
						"AdHocRegistrationSupported", reader)
			}
			if (subscribersOnlineRegistrationSupported == null) {
				throw Util.missingProperty("SubscribersOnlineRegistrationSupported",
						"SubscribersOnlineRegistrationSupported", reader)
			}
			if (frontEndSearchRadius == null) {
				throw Util.missingProperty("FrontEndSearchRadius", "FrontEndSearchRadius", reader)
			}
			if (advertisingBeforeSessionEnabled == null) {
				throw Util.missingProperty("AdvertisingBeforeSessionEnabled",
						"AdvertisingBeforeSessionEnabled", reader)
			}
			if (checkIfVehicleConnectedBeforeStartCharging == null) {
				throw Util.missingProperty("CheckIfVehicleConnectedBeforeStartCharging",
						"CheckIfVehicleConnectedBeforeStartCharging", reader)
			}
			if (enableDirectStartChargingOnFrontEnd == null) {
				throw Util.missingProperty("EnableDirectStartChargingOnFrontEnd", "EnableDirectStartChargingOnFrontEnd", reader)
			}
			if (reservationsEnabled == null) {
				throw Util.missingProperty("ReservationsEnabled", "ReservationsEnabled", reader)
			}
			if (paymentEnabled == null) {
				throw Util.missingProperty("PaymentEnabled", "PaymentEnabled", reader)
			}
			if (externalPaymentDashboardEnabled == null) {
				throw Util.missingProperty("ExternalPaymentDashboardEnabled",
						"ExternalPaymentDashboardEnabled", reader)
			}
			if (externalHelpDeskEnabled == null) {
				throw Util.missingProperty("ExternalHelpDeskEnabled", "ExternalHelpDeskEnabled",
						reader)
			}
			if (externalVehicleManagementEnabled == null) {
				throw Util.missingProperty("ExternalVehicleManagementEnabled",
						"ExternalVehicleManagementEnabled", reader)
			}
			if (externalProfileManagementEnabled == null) {
				throw Util.missingProperty("ExternalProfileManagementEnabled",
						"ExternalProfileManagementEnabled", reader)
			}
			if (externalRegistrationEnabled == null) {
				throw Util.missingProperty("ExternalRegistrationEnabled",
						"ExternalRegistrationEnabled", reader)
			}
			if (externalSessionListEnabled == null) {
				throw Util.missingProperty("ExternalSessionListEnabled",
						"ExternalSessionListEnabled", reader)
			}
			if (externalPasswordResetEnabled == null) {
				throw Util.missingProperty("ExternalPasswordResetEnabled",
						"ExternalPasswordResetEnabled", reader)
			}
			if (frontEndRoamingLocationsShowByDefault == null) {
				throw Util.missingProperty("FrontEndRoamingLocationsShowByDefault",
						"FrontEndRoamingLocationsShowByDefault", reader)
			}
			if (contractTypeIdUsedForAdHocUsers == null) {
				throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers",
						"ContractTypeIdUsedForAdHocUsers", reader)
			}
			if (showMapPinsInClustersNative == null) {
				throw Util.missingProperty("ShowMapPinsInClustersNative",
						"ShowMapPinsInClustersNative", reader)
			}
			if (prepaymentTopUpFundsValueCustom == null) {
				throw Util.missingProperty("PrepaymentTopUpFundsValueCustom", "PrepaymentTopUpFundsValueCustom", reader)
			}
			if (couponsEnabled == null) {
				throw Util.missingProperty("CouponsEnabled", "CouponsEnabled", reader)
			}
			if (driverCanSwitchBetweenAccountsInDriverApp == null) {
				throw Util.missingProperty("DriverCanSwitchBetweenAccountsInDriverApp",
						"DriverCanSwitchBetweenAccountsInDriverApp", reader)
			}
			// On this path every defaulted local was assigned from JSON, and the non-null ones
			// passed their null checks, so their !! assertions hold. Named arguments make this
			// call independent of parameter order.
			return InstanceDataObj(
					instanceId = instanceId!!,
					defaultUICulture = defaultUICulture!!,
					defaultGeoLocation = defaultGeoLocation,
					currencyCode = currencyCode!!,
					adHocRegistrationSupported = adHocRegistrationSupported,
					subscribersOnlineRegistrationSupported = subscribersOnlineRegistrationSupported,
					frontEndBusinessSiteURL = frontEndBusinessSiteURL,
					frontEndSearchRadius = frontEndSearchRadius,
					advertisingBeforeSessionEnabled = advertisingBeforeSessionEnabled,
					checkIfVehicleConnectedBeforeStartCharging = checkIfVehicleConnectedBeforeStartCharging,
					enableDirectStartChargingOnFrontEnd = enableDirectStartChargingOnFrontEnd,
					minAccountAmountToStartCharging = minAccountAmountToStartCharging,
					reservationsEnabled = reservationsEnabled,
					supportEmail = supportEmail,
					paymentEnabled = paymentEnabled,
					hotlinePhoneNumber = hotlinePhoneNumber,
					externalPaymentDashboardLink = externalPaymentDashboardLink,
					externalPaymentDashboardEnabled = externalPaymentDashboardEnabled,
					externalRegistrationLink = externalRegistrationLink,
					externalProfileManagementLink = externalProfileManagementLink,
					externalVehicleManagementLink = externalVehicleManagementLink,
					externalHelpDeskLinkRoot = externalHelpDeskLinkRoot,
					externalHelpDeskEnabled = externalHelpDeskEnabled,
					externalVehicleManagementEnabled = externalVehicleManagementEnabled,
					externalProfileManagementEnabled = externalProfileManagementEnabled,
					externalRegistrationEnabled = externalRegistrationEnabled,
					externalSessionListEnabled = externalSessionListEnabled,
					externalSessionListLink = externalSessionListLink,
					timeReserveBeforeExecution = timeReserveBeforeExecution,
					timeReservationCannotChange = timeReservationCannotChange,
					externalPasswordResetEnabled = externalPasswordResetEnabled,
					externalPasswordResetLink = externalPasswordResetLink,
					frontEndRoamingLocationsShowByDefault = frontEndRoamingLocationsShowByDefault,
					contractTypeIdUsedForAdHocUsers = contractTypeIdUsedForAdHocUsers,
					showMapPinsInClustersNative = showMapPinsInClustersNative,
					prepaymentTopUpFundsValuesList = prepaymentTopUpFundsValuesList!!,
					prepaymentTopUpFundsValueCustom = prepaymentTopUpFundsValueCustom,
					couponsEnabled = couponsEnabled,
					googleAppId = googleAppId,
					facebookAppId = facebookAppId,
					advertismentTimeout = advertismentTimeout!!,
					displayDefaultPriceForNotLoggedIn = displayDefaultPriceForNotLoggedIn!!,
					hideSearchFilterSelectPOIType = hideSearchFilterSelectPOIType!!,
					connectorCodeExampleFor3rdPartyRFIDCards = connectorCodeExampleFor3rdPartyRFIDCards!!,
					listOfCompatible3rdPartyRFIDCards = listOfCompatible3rdPartyRFIDCards!!,
					rFIDCardEnableActivatingNonAssignedCards = rFIDCardEnableActivatingNonAssignedCards!!,
					rFIDCardEnableRegistring3rdParty = rFIDCardEnableRegistring3rdParty!!,
					rFIDCardsListEnabled = rFIDCardsListEnabled!!,
					definesIfValidFromIsRequiredWhenAddingRfidCard = definesIfValidFromIsRequiredWhenAddingRfidCard!!,
					requireEnteringValidFromDateToDisplayTopUpAccountStatus = requireEnteringValidFromDateToDisplayTopUpAccountStatus!!,
					maxPowerFilter = maxPowerFilter!!,
					limitSessionBySOC = limitSessionBySOC!!,
					limitSessionByTime = limitSessionByTime!!,
					limitSessionByEnergy = limitSessionByEnergy!!,
					hideUserSettings = hideUserSettings!!,
					maximumFundsPrepaymentTopUp = maximumFundsPrepaymentTopUp!!,
					minimumFundsPrepaymentTopUp = minimumFundsPrepaymentTopUp!!,
					maximumFundsPrepaymentAccount = maximumFundsPrepaymentAccount!!,
					newsEnabled = newsEnabled!!,
					faqEnabled = faqEnabled!!,
					newsExternalEndpoint = newsExternalEndpoint,
					faqExternalEndpoint = faqExternalEndpoint,
					driverCanSwitchBetweenAccountsInDriverApp = driverCanSwitchBetweenAccountsInDriverApp,
					recaptchaKey = recaptchaKey,
					externalSubscriptionPackagesManagementEnabled = externalSubscriptionPackagesManagementEnabled!!,
					externalSubscriptionPackagesManagementLink = externalSubscriptionPackagesManagementLink,
					mobileAppEnableAdhocLink = mobileAppEnableAdhocLink!!,
					mobileAppEnabledAdhocLink = mobileAppEnabledAdhocLink
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor, using a marker object for DefaultConstructorMarker
			val localConstructor: Constructor<InstanceDataObj> = this.constructorRef ?:
			InstanceDataObj::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
					String::class.java, String::class.java, String::class.java,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					String::class.java, Float::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Double::class.javaObjectType,
					Boolean::class.javaPrimitiveType, String::class.java,
					Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
					Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
					String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
					Boolean::class.javaPrimitiveType, String::class.java,
					Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, List::class.java,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					String::class.java, String::class.java, Int::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType,
					Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
					String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
					String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
					Boolean::class.javaPrimitiveType, String::class.java,
					Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				// The lookup above lists the 68 parameter types in constructor order, then three
				// Int masks and the marker type. It must match the class's defaults constructor
				// exactly, or getDeclaredConstructor throws NoSuchMethodException. The result is
				// stored here so that later calls skip the lookup.
				this.constructorRef = it
			}
			// Arguments are evaluated left to right, so when several required properties are
			// missing, the error names the first one in constructor order. The first mask is a
			// fixed -1 because no property at indices 0 to 31 ever clears a bit, and the
			// constructor ignores bits of parameters without defaults. mask0 and mask1 carry the
			// bits collected above, and the marker argument is null.
			return localConstructor.newInstance(
					instanceId ?: throw Util.missingProperty("InstanceId", "InstanceId", reader),
					defaultUICulture ?: throw Util.missingProperty("DefaultUICulture",
							"DefaultUICulture", reader),
					defaultGeoLocation,
					currencyCode ?: throw Util.missingProperty("CurrencyCode", "CurrencyCode",
							reader),
					adHocRegistrationSupported ?: throw Util.missingProperty("AdHocRegistrationSupported", "AdHocRegistrationSupported", reader),
					subscribersOnlineRegistrationSupported ?: throw Util.missingProperty("SubscribersOnlineRegistrationSupported", "SubscribersOnlineRegistrationSupported", reader),
					frontEndBusinessSiteURL,
					frontEndSearchRadius ?: throw Util.missingProperty("FrontEndSearchRadius",
							"FrontEndSearchRadius", reader),
					advertisingBeforeSessionEnabled ?: throw Util.missingProperty("AdvertisingBeforeSessionEnabled", "AdvertisingBeforeSessionEnabled", reader),
					checkIfVehicleConnectedBeforeStartCharging ?: throw Util.missingProperty("CheckIfVehicleConnectedBeforeStartCharging", "CheckIfVehicleConnectedBeforeStartCharging", reader),
					enableDirectStartChargingOnFrontEnd ?: throw Util.missingProperty("EnableDirectStartChargingOnFrontEnd", "EnableDirectStartChargingOnFrontEnd", reader),
					minAccountAmountToStartCharging,
					reservationsEnabled ?: throw Util.missingProperty("ReservationsEnabled",
							"ReservationsEnabled", reader),
					supportEmail,
					paymentEnabled ?: throw Util.missingProperty("PaymentEnabled",
							"PaymentEnabled", reader),
					hotlinePhoneNumber,
					externalPaymentDashboardLink,
					externalPaymentDashboardEnabled ?: throw Util.missingProperty("ExternalPaymentDashboardEnabled", "ExternalPaymentDashboardEnabled", reader),
					externalRegistrationLink,
					externalProfileManagementLink,
					externalVehicleManagementLink,
					externalHelpDeskLinkRoot,
					externalHelpDeskEnabled ?: throw Util.missingProperty("ExternalHelpDeskEnabled", "ExternalHelpDeskEnabled", reader),
					externalVehicleManagementEnabled ?: throw Util.missingProperty("ExternalVehicleManagementEnabled", "ExternalVehicleManagementEnabled", reader),
					externalProfileManagementEnabled ?: throw Util.missingProperty("ExternalProfileManagementEnabled", "ExternalProfileManagementEnabled", reader),
					externalRegistrationEnabled ?: throw Util.missingProperty("ExternalRegistrationEnabled", "ExternalRegistrationEnabled", reader),
					externalSessionListEnabled ?: throw Util.missingProperty("ExternalSessionListEnabled", "ExternalSessionListEnabled", reader),
					externalSessionListLink,
					timeReserveBeforeExecution,
					timeReservationCannotChange,
					externalPasswordResetEnabled ?: throw Util.missingProperty("ExternalPasswordResetEnabled", "ExternalPasswordResetEnabled", reader),
					externalPasswordResetLink,
					frontEndRoamingLocationsShowByDefault ?: throw Util.missingProperty("FrontEndRoamingLocationsShowByDefault", "FrontEndRoamingLocationsShowByDefault", reader),
					contractTypeIdUsedForAdHocUsers ?: throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader),
					showMapPinsInClustersNative ?: throw Util.missingProperty("ShowMapPinsInClustersNative", "ShowMapPinsInClustersNative", reader),
					prepaymentTopUpFundsValuesList,
					prepaymentTopUpFundsValueCustom ?: throw Util.missingProperty("PrepaymentTopUpFundsValueCustom", "PrepaymentTopUpFundsValueCustom", reader),
					couponsEnabled ?: throw Util.missingProperty("CouponsEnabled", "CouponsEnabled",
							reader),
					googleAppId,
					facebookAppId,
					advertismentTimeout,
					displayDefaultPriceForNotLoggedIn,
					hideSearchFilterSelectPOIType,
					connectorCodeExampleFor3rdPartyRFIDCards,
					listOfCompatible3rdPartyRFIDCards,
					rFIDCardEnableActivatingNonAssignedCards,
					rFIDCardEnableRegistring3rdParty,
					rFIDCardsListEnabled,
					definesIfValidFromIsRequiredWhenAddingRfidCard,
					requireEnteringValidFromDateToDisplayTopUpAccountStatus,
					maxPowerFilter,
					limitSessionBySOC,
					limitSessionByTime,
					limitSessionByEnergy,
					hideUserSettings,
					maximumFundsPrepaymentTopUp,
					minimumFundsPrepaymentTopUp,
					maximumFundsPrepaymentAccount,
					newsEnabled,
					faqEnabled,
					newsExternalEndpoint,
					faqExternalEndpoint,
					driverCanSwitchBetweenAccountsInDriverApp ?: throw Util.missingProperty("DriverCanSwitchBetweenAccountsInDriverApp", "DriverCanSwitchBetweenAccountsInDriverApp", reader),
					recaptchaKey,
					externalSubscriptionPackagesManagementEnabled,
					externalSubscriptionPackagesManagementLink,
					mobileAppEnableAdhocLink,
					mobileAppEnabledAdhocLink,
					-1,
					mask0,
					mask1,
					/*DefaultConstructorMarker*/null)
		}
	}

	/**
	 * Writes all 68 properties as one JSON object in options order, each through the same adapter
	 * fromJson reads it with. Unless the writer serializes nulls, a null nullable property is
	 * dropped together with its name. Reading that output back then gives null for properties
	 * without defaults, but the declared default for ones such as NewsExternalEndpoint or
	 * RecaptchaKey.
	 */
	override fun toJson(writer: JsonWriter, value: InstanceDataObj?) {
		// A null top-level value is rejected here; callers that need null must wrap the adapter
		// with nullSafe(), which handles null before this method is reached.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Names and values alternate: each name call must be followed by exactly one value before
		// the next name or endObject, or the writer throws.
		writer.beginObject()
		writer.name("InstanceId")
		intAdapter.toJson(writer, value.instanceId)
		writer.name("DefaultUICulture")
		stringAdapter.toJson(writer, value.defaultUICulture)
		writer.name("DefaultGeoLocation")
		nullableStringAdapter.toJson(writer, value.defaultGeoLocation)
		writer.name("CurrencyCode")
		stringAdapter.toJson(writer, value.currencyCode)
		writer.name("AdHocRegistrationSupported")
		booleanAdapter.toJson(writer, value.adHocRegistrationSupported)
		writer.name("SubscribersOnlineRegistrationSupported")
		booleanAdapter.toJson(writer, value.subscribersOnlineRegistrationSupported)
		writer.name("FrontEndBusinessSiteURL")
		nullableStringAdapter.toJson(writer, value.frontEndBusinessSiteURL)
		writer.name("FrontEndSearchRadius")
		floatAdapter.toJson(writer, value.frontEndSearchRadius)
		writer.name("AdvertisingBeforeSessionEnabled")
		booleanAdapter.toJson(writer, value.advertisingBeforeSessionEnabled)
		writer.name("CheckIfVehicleConnectedBeforeStartCharging")
		booleanAdapter.toJson(writer, value.checkIfVehicleConnectedBeforeStartCharging)
		writer.name("EnableDirectStartChargingOnFrontEnd")
		booleanAdapter.toJson(writer, value.enableDirectStartChargingOnFrontEnd)
		writer.name("MinAccountAmountToStartCharging")
		nullableDoubleAdapter.toJson(writer, value.minAccountAmountToStartCharging)
		writer.name("ReservationsEnabled")
		booleanAdapter.toJson(writer, value.reservationsEnabled)
		writer.name("SupportEmail")
		nullableStringAdapter.toJson(writer, value.supportEmail)
		writer.name("PaymentEnabled")
		booleanAdapter.toJson(writer, value.paymentEnabled)
		writer.name("HotlinePhoneNumber")
		nullableStringAdapter.toJson(writer, value.hotlinePhoneNumber)
		writer.name("ExternalPaymentDashboardLink")
		nullableStringAdapter.toJson(writer, value.externalPaymentDashboardLink)
		writer.name("ExternalPaymentDashboardEnabled")
		booleanAdapter.toJson(writer, value.externalPaymentDashboardEnabled)
		writer.name("ExternalRegistrationLink")
		nullableStringAdapter.toJson(writer, value.externalRegistrationLink)
		writer.name("ExternalProfileManagementLink")
		nullableStringAdapter.toJson(writer, value.externalProfileManagementLink)
		writer.name("ExternalVehicleManagementLink")
		nullableStringAdapter.toJson(writer, value.externalVehicleManagementLink)
		writer.name("ExternalHelpDeskLinkRoot")
		nullableStringAdapter.toJson(writer, value.externalHelpDeskLinkRoot)
		writer.name("ExternalHelpDeskEnabled")
		booleanAdapter.toJson(writer, value.externalHelpDeskEnabled)
		writer.name("ExternalVehicleManagementEnabled")
		booleanAdapter.toJson(writer, value.externalVehicleManagementEnabled)
		writer.name("ExternalProfileManagementEnabled")
		booleanAdapter.toJson(writer, value.externalProfileManagementEnabled)
		writer.name("ExternalRegistrationEnabled")
		booleanAdapter.toJson(writer, value.externalRegistrationEnabled)
		writer.name("ExternalSessionListEnabled")
		booleanAdapter.toJson(writer, value.externalSessionListEnabled)
		writer.name("ExternalSessionListLink")
		nullableStringAdapter.toJson(writer, value.externalSessionListLink)
		writer.name("TimeReserveBeforeExecution")
		nullableIntAdapter.toJson(writer, value.timeReserveBeforeExecution)
		writer.name("TimeReservationCannotChange")
		nullableIntAdapter.toJson(writer, value.timeReservationCannotChange)
		writer.name("ExternalPasswordResetEnabled")
		booleanAdapter.toJson(writer, value.externalPasswordResetEnabled)
		writer.name("ExternalPasswordResetLink")
		nullableStringAdapter.toJson(writer, value.externalPasswordResetLink)
		writer.name("FrontEndRoamingLocationsShowByDefault")
		booleanAdapter.toJson(writer, value.frontEndRoamingLocationsShowByDefault)
		writer.name("ContractTypeIdUsedForAdHocUsers")
		intAdapter.toJson(writer, value.contractTypeIdUsedForAdHocUsers)
		writer.name("ShowMapPinsInClustersNative")
		booleanAdapter.toJson(writer, value.showMapPinsInClustersNative)
		writer.name("PrepaymentTopUpFundsValuesList")
		// The parameterized list adapter writes this property as a JSON array of strings.
		listOfStringAdapter.toJson(writer, value.prepaymentTopUpFundsValuesList)
		writer.name("PrepaymentTopUpFundsValueCustom")
		booleanAdapter.toJson(writer, value.prepaymentTopUpFundsValueCustom)
		writer.name("CouponsEnabled")
		booleanAdapter.toJson(writer, value.couponsEnabled)
		writer.name("GoogleAppId")
		nullableStringAdapter.toJson(writer, value.googleAppId)
		writer.name("FacebookAppId")
		nullableStringAdapter.toJson(writer, value.facebookAppId)
		writer.name("AdvertismentTimeout")
		intAdapter.toJson(writer, value.advertismentTimeout)
		writer.name("DisplayDefaultPriceForNotLoggedIn")
		booleanAdapter.toJson(writer, value.displayDefaultPriceForNotLoggedIn)
		writer.name("HideSearchFilterSelectPOIType")
		booleanAdapter.toJson(writer, value.hideSearchFilterSelectPOIType)
		writer.name("ConnectorCodeExampleFor3rdPartyRFIDCards")
		stringAdapter.toJson(writer, value.connectorCodeExampleFor3rdPartyRFIDCards)
		writer.name("ListOfCompatible3rdPartyRFIDCards")
		stringAdapter.toJson(writer, value.listOfCompatible3rdPartyRFIDCards)
		writer.name("RFIDCardEnableActivatingNonAssignedCards")
		booleanAdapter.toJson(writer, value.rFIDCardEnableActivatingNonAssignedCards)
		writer.name("RFIDCardEnableRegistring3rdParty")
		booleanAdapter.toJson(writer, value.rFIDCardEnableRegistring3rdParty)
		writer.name("RFIDCardsListEnabled")
		booleanAdapter.toJson(writer, value.rFIDCardsListEnabled)
		writer.name("DefinesIfValidFromIsRequiredWhenAddingRfidCard")
		booleanAdapter.toJson(writer, value.definesIfValidFromIsRequiredWhenAddingRfidCard)
		writer.name("RequireEnteringValidFromDateToDisplayTopUpAccountStatus")
		booleanAdapter.toJson(writer, value.requireEnteringValidFromDateToDisplayTopUpAccountStatus)
		writer.name("MaxPowerFilter")
		intAdapter.toJson(writer, value.maxPowerFilter)
		writer.name("LimitSessionBySOC")
		booleanAdapter.toJson(writer, value.limitSessionBySOC)
		writer.name("LimitSessionByTime")
		booleanAdapter.toJson(writer, value.limitSessionByTime)
		writer.name("LimitSessionByEnergy")
		booleanAdapter.toJson(writer, value.limitSessionByEnergy)
		writer.name("HideUserSettings")
		booleanAdapter.toJson(writer, value.hideUserSettings)
		writer.name("MaximumFundsPrepaymentTopUp")
		doubleAdapter.toJson(writer, value.maximumFundsPrepaymentTopUp)
		writer.name("MinimumFundsPrepaymentTopUp")
		doubleAdapter.toJson(writer, value.minimumFundsPrepaymentTopUp)
		writer.name("MaximumFundsPrepaymentAccount")
		doubleAdapter.toJson(writer, value.maximumFundsPrepaymentAccount)
		writer.name("NewsEnabled")
		booleanAdapter.toJson(writer, value.newsEnabled)
		writer.name("FaqEnabled")
		booleanAdapter.toJson(writer, value.faqEnabled)
		writer.name("NewsExternalEndpoint")
		nullableStringAdapter.toJson(writer, value.newsExternalEndpoint)
		writer.name("FaqExternalEndpoint")
		nullableStringAdapter.toJson(writer, value.faqExternalEndpoint)
		writer.name("DriverCanSwitchBetweenAccountsInDriverApp")
		booleanAdapter.toJson(writer, value.driverCanSwitchBetweenAccountsInDriverApp)
		writer.name("RecaptchaKey")
		nullableStringAdapter.toJson(writer, value.recaptchaKey)
		writer.name("ExternalSubscriptionPackagesManagementEnabled")
		booleanAdapter.toJson(writer, value.externalSubscriptionPackagesManagementEnabled)
		writer.name("ExternalSubscriptionPackagesManagementLink")
		nullableStringAdapter.toJson(writer, value.externalSubscriptionPackagesManagementLink)
		writer.name("MobileAppEnableAdhocLink")
		booleanAdapter.toJson(writer, value.mobileAppEnableAdhocLink)
		writer.name("MobileAppEnabledAdhocLink")
		nullableStringAdapter.toJson(writer, value.mobileAppEnabledAdhocLink)
		// Closes the object opened by beginObject; the writer throws if a name is left without a
		// value.
		writer.endObject()
	}
}
