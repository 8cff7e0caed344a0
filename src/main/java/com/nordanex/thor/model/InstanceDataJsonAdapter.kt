/*
 * Converts InstanceData objects to and from JSON objects using Moshi's streaming JsonReader and
 * JsonWriter. Reading passes over the object once. Each key is matched against a fixed table of
 * names, each value is decoded by one of a handful of per-type delegate adapters taken from the
 * Moshi instance, and the results are held in local nullable variables. Only after the closing
 * brace are values checked for presence and passed to the InstanceData constructor. That call is
 * direct when prepaymentTopupAmmounts was read, and otherwise goes through a reflectively found
 * default-argument constructor that is cached in the adapter's one mutable field. Writing emits
 * all seventy properties in one fixed order.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.schemes.FederationSystemScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up delegate adapters while the fields are initialised. The
 * instance is not stored, so each lookup happens once per adapter object rather than once per
 * read.
 */
class InstanceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstanceData>() {

    /**
     * Key table for selectName. The position of each name is the index that fromJson's when
     * branches switch on, so reordering, inserting or removing a name here must be mirrored there,
     * or values will land in the wrong variable. Seventy names fill indexes 0 to 69. Matching is
     * exact and case-sensitive, which is why "ContractTypeIdUsedForAdHocUsers" keeps its capital C
     * while the Kotlin property starts lowercase. It is also why "mobileAppEnableAdhocLink" (a
     * boolean) and "mobileAppEnabledAdhocLink" (a string) are separate keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instanceId",
            "defaultUiCulture",
            "defaultGeo",
            "currency",
            "paymentEnabled",
            "supportEmail",
            "supportPhone",
            "couponsEnabled",
            "externalProfileManagementEnabled",
            "externalProfileManagementLink",
            "externalVehicleManagementEnabled",
            "externalVehicleManagementLink",
            "externalSessionsListEnabled",
            "externalSessionListLink",
            "externalSupportEnabled",
            "externalSupportLink",
            "ourServiceLink",
            "externalRegistrationEnabled",
            "externalRegistrationLink",
            "externalPaymentDashboardEnabled",
            "externalPaymentDashboardLink",
            "externalPasswordResetEnabled",
            "externalPasswordResetLink",
            "minAccountAmountToStartCharging",
            "isBookingEnabled",
            "checkIfVehicleConnectedBeforeStartCharging",
            "adHocRegistrationEnabled",
            "subscriberRegistrationEnabled",
            "isFacebookFederationEnabled",
            "isGoogleFederationEnabled",
            "prepaymentTopupAmmounts",
            "minAdvanceBooking",
            "minAdvanceBookingUnlocked",
            "enableQrCodeScanner",
            "startChargingPoiOfferEnabled",
            "startChargingPoiOfferCloseTimeSeconds",
            "clusterMapPins",
            "topupCustomValueEnabled",
            "searchRadius",
            "showDefaultPricesForAnonUsers",
            "hidePoiTypesInFilter",
            "rfidConnectorCodePlaceholder",
            "rfidCompatibleCardsUri",
            "rfidCardActivationEnabled",
            "rfidCardActivationThirdPartyEnabled",
            "rfidShowListEnabled",
            "rfidCardActivationFirstPartyRequireIssueDate",
            "minPowerFilterMaxValue",
            "limitSessionBySocEnabled",
            "limitSessionByTimeEnabled",
            "limitSessionByEnergyEnabled",
            "federationSystems",
            "hideSettingsMenuItem",
            "maxTopupAmount",
            "minTopupAmount",
            "maxTopupBalance",
            "newsEnabled",
            "faqEnabled",
            "newsUri",
            "faqUri",
            "isAccountSwitchingEnabled",
            "recaptchaKey",
            "facebookAppId",
            "frontEndRoamingShownByDefault",
            "ContractTypeIdUsedForAdHocUsers",
            "externalSubscriptionPackagesManagementEnabled",
            "externalSubscriptionPackagesManagementLink",
            "mobileAppEnableAdhocLink",
            "mobileAppEnabledAdhocLink",
            "definesIfValidFromIsRequiredWhenAddingRfidCard")

    /**
     * Non-null Int delegate reused for every required integer: instanceId,
     * startChargingPoiOfferCloseTimeSeconds, minPowerFilterMaxValue and
     * ContractTypeIdUsedForAdHocUsers. The third argument is a field name Moshi reports if the
     * lookup fails; it does not tie the adapter to that one property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "instanceId")

    /**
     * Shared by the required strings defaultUiCulture, currency, rfidConnectorCodePlaceholder,
     * rfidCompatibleCardsUri and externalSubscriptionPackagesManagementLink. It is built from the
     * same String class as nullableStringAdapter; the required-ness is enforced by the explicit
     * null checks in fromJson, not by the delegate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "defaultUiCulture")

    /**
     * Used for every optional string. A JSON null decoded through it stays null and is passed to
     * InstanceData unchanged, exactly like a missing key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "defaultGeo")

    /**
     * Boolean::class.java is the primitive boolean class. This one delegate backs every required
     * flag, the most common property type in the key table.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "paymentEnabled")

    /**
     * javaObjectType asks for the boxed java.lang.Double adapter, the form the nullable
     * minAccountAmountToStartCharging needs. doubleAdapter below uses the primitive class instead,
     * for the three required top-up amounts.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "minAccountAmountToStartCharging")

    /**
     * Decodes prepaymentTopupAmmounts as a list whose elements go through Moshi's String adapter,
     * so each element is read as a JSON string. This is also the one key whose presence fromJson
     * tracks in mask0.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "prepaymentTopupAmmounts")

    /**
     * Boxed Int delegate for minAdvanceBooking and minAdvanceBookingUnlocked. Both may be null or
     * absent without error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minAdvanceBooking")

    /**
     * Primitive Float delegate, used only for searchRadius.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(), "searchRadius")

    /**
     * The element type FederationSystemScheme is resolved through Moshi, so its own adapter
     * decodes each entry. MutableList::class.java and List::class.java both name java.util.List on
     * the JVM, so this type has the same raw shape as listOfStringAdapter's and differs only in
     * the element.
     */
    private val listOfFederationSystemSchemeAdapter: JsonAdapter<List<FederationSystemScheme>> = moshi.adapter<List<FederationSystemScheme>>(Types.newParameterizedType(MutableList::class.java, FederationSystemScheme::class.java), emptySet(), "federationSystems")

    /**
     * Primitive Double delegate for maxTopupAmount, minTopupAmount and maxTopupBalance, all of
     * which are required.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "maxTopupAmount")

    /**
     * The capacity 34 is the exact length of the result: 21 characters for the prefix with its
     * opening parenthesis, 12 for InstanceData and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("InstanceData").append(')')
        }

    /**
     * Cache for the reflectively found default-argument constructor, filled on the first read that
     * needs it. Volatile makes a stored reference visible to other threads. Two threads reaching
     * the lookup at the same moment may each look it up and store it, and each uses its own
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<InstanceData>? = null

    /**
     * Reads one JSON object into InstanceData in two phases: a loop that only decodes and stores
     * values, then a construction step that enforces presence. Keys may come in any order, and a
     * repeated key overwrites the earlier value. An explicit null for a required property throws
     * at once. A missing required property throws only after the whole object has been consumed.
     * Unknown keys are skipped, so extra fields do not stop parsing.
     */
    override fun fromJson(reader: JsonReader): InstanceData {
        // Every local starts as null, meaning "not seen yet". This nullability is how the
        // construction step tells a missing key from a decoded value, even for properties that
        // InstanceData declares non-null.
        var instanceId: Int? = null

        var defaultUiCulture: String? = null

        var defaultGeo: String? = null

        var currency: String? = null

        var paymentEnabled: Boolean? = null

        var supportEmail: String? = null

        var supportPhone: String? = null

        var couponsEnabled: Boolean? = null

        var externalProfileManagementEnabled: Boolean? = null

        var externalProfileManagementLink: String? = null

        var externalVehicleManagementEnabled: Boolean? = null

        var externalVehicleManagementLink: String? = null

        var externalSessionsListEnabled: Boolean? = null

        var externalSessionListLink: String? = null

        var externalSupportEnabled: Boolean? = null

        var externalSupportLink: String? = null

        var ourServiceLink: String? = null

        var externalRegistrationEnabled: Boolean? = null

        var externalRegistrationLink: String? = null

        var externalPaymentDashboardEnabled: Boolean? = null

        var externalPaymentDashboardLink: String? = null

        var externalPasswordResetEnabled: Boolean? = null

        var externalPasswordResetLink: String? = null

        var minAccountAmountToStartCharging: Double? = null

        var isBookingEnabled: Boolean? = null

        var checkIfVehicleConnectedBeforeStartCharging: Boolean? = null

        var adHocRegistrationEnabled: Boolean? = null

        var subscriberRegistrationEnabled: Boolean? = null

        var isFacebookFederationEnabled: Boolean? = null

        var isGoogleFederationEnabled: Boolean? = null

        var prepaymentTopupAmmounts: List<String>? = null

        var minAdvanceBooking: Int? = null

        var minAdvanceBookingUnlocked: Int? = null

        var enableQrCodeScanner: Boolean? = null

        var startChargingPoiOfferEnabled: Boolean? = null

        var startChargingPoiOfferCloseTimeSeconds: Int? = null

        var clusterMapPins: Boolean? = null

        var topupCustomValueEnabled: Boolean? = null

        var searchRadius: Float? = null

        var showDefaultPricesForAnonUsers: Boolean? = null

        var hidePoiTypesInFilter: Boolean? = null

        var rfidConnectorCodePlaceholder: String? = null

        var rfidCompatibleCardsUri: String? = null

        var rfidCardActivationEnabled: Boolean? = null

        var rfidCardActivationThirdPartyEnabled: Boolean? = null

        var rfidShowListEnabled: Boolean? = null

        var rfidCardActivationFirstPartyRequireIssueDate: Boolean? = null

        var minPowerFilterMaxValue: Int? = null

        var limitSessionBySocEnabled: Boolean? = null

        var limitSessionByTimeEnabled: Boolean? = null

        var limitSessionByEnergyEnabled: Boolean? = null

        var federationSystems: List<FederationSystemScheme>? = null

        var hideSettingsMenuItem: Boolean? = null

        var maxTopupAmount: Double? = null

        var minTopupAmount: Double? = null

        var maxTopupBalance: Double? = null

        var newsEnabled: Boolean? = null

        var faqEnabled: Boolean? = null

        var newsUri: String? = null

        var faqUri: String? = null

        var isAccountSwitchingEnabled: Boolean? = null

        var recaptchaKey: String? = null

        var facebookAppId: String? = null

        var frontEndRoamingShownByDefault: Boolean? = null

        var contractTypeIdUsedForAdHocUsers: Int? = null

        var externalSubscriptionPackagesManagementEnabled: Boolean? = null

        var externalSubscriptionPackagesManagementLink: String? = null

        var mobileAppEnableAdhocLink: Boolean? = null

        var mobileAppEnabledAdhocLink: String? = null

        var definesIfValidFromIsRequiredWhenAddingRfidCard: Boolean? = null

        // Bitmask in Kotlin's default-argument convention, where a set bit i means parameter i
        // should take its default. Starting at -1 sets all 32 bits. The loop clears bit 30 when
        // prepaymentTopupAmmounts, at key index 30, is read.
        var mask0 = -1

        // beginObject throws unless the next token opens an object, so a top-level array, string
        // or null fails here before any key is read.
        reader.beginObject()
        // hasNext is false at the closing brace. An empty object {} therefore skips the loop, and
        // every required property is then reported missing, the first in parameter order being
        // instanceId.
        while (reader.hasNext()) {
            // selectName consumes the key when it matches an entry in options and returns its
            // index. For an unmatched key it returns -1 and leaves the name unconsumed, which is
            // why the -1 branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                // Required pattern: decode, then turn a null result into the JsonDataException
                // from Util.unexpectedNull. That exception names the Kotlin property and the JSON
                // key (identical here) and carries the reader's path.
                0 -> {
                    instanceId = intAdapter.fromJson(reader)
                    if (instanceId == null) {
                        // Thrown inside the loop, so the reader is left mid-object; the exception
                        // propagates and no InstanceData is built.
                        throw Util.unexpectedNull("instanceId", "instanceId", reader)
                    }
                }

                // defaultUiCulture is the first required string and goes through the non-null
                // delegate.
                1 -> {
                    defaultUiCulture = stringAdapter.fromJson(reader)
                    if (defaultUiCulture == null) {
                        throw Util.unexpectedNull("defaultUiCulture", "defaultUiCulture", reader)
                    }
                }

                // defaultGeo is optional: there is no null check, so a null value and a missing
                // key both reach the constructor as null.
                2 -> {
                    defaultGeo = nullableStringAdapter.fromJson(reader)
                }

                // Only null is rejected here, so an empty currency string is accepted as a valid
                // value.
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader)
                    }
                }

                // paymentEnabled opens the run of required flags. Each is checked for null the
                // same way and fails with its own name in the message.
                4 -> {
                    paymentEnabled = booleanAdapter.fromJson(reader)
                    if (paymentEnabled == null) {
                        throw Util.unexpectedNull("paymentEnabled", "paymentEnabled", reader)
                    }
                }

                5 -> supportEmail = nullableStringAdapter.fromJson(reader)

                6 -> supportPhone = nullableStringAdapter.fromJson(reader)

                7 -> {
                    couponsEnabled = booleanAdapter.fromJson(reader)
                    if (couponsEnabled == null) {
                        throw Util.unexpectedNull("couponsEnabled", "couponsEnabled", reader)
                    }
                }

                8 -> {
                    externalProfileManagementEnabled = booleanAdapter.fromJson(reader)
                    if (externalProfileManagementEnabled == null) {
                        throw Util.unexpectedNull("externalProfileManagementEnabled", "externalProfileManagementEnabled", reader)
                    }
                }

                // Each ...Enabled flag from index 8 to 22 is required, while its paired ...Link is
                // optional. A true flag with a null link is accepted, since nothing here checks
                // one against the other.
                9 -> externalProfileManagementLink = nullableStringAdapter.fromJson(reader)

                10 -> {
                    externalVehicleManagementEnabled = booleanAdapter.fromJson(reader)
                    if (externalVehicleManagementEnabled == null) {
                        throw Util.unexpectedNull("externalVehicleManagementEnabled", "externalVehicleManagementEnabled", reader)
                    }
                }

                11 -> externalVehicleManagementLink = nullableStringAdapter.fromJson(reader)

                12 -> {
                    externalSessionsListEnabled = booleanAdapter.fromJson(reader)
                    if (externalSessionsListEnabled == null) {
                        throw Util.unexpectedNull("externalSessionsListEnabled", "externalSessionsListEnabled", reader)
                    }
                }

                13 -> externalSessionListLink = nullableStringAdapter.fromJson(reader)

                14 -> {
                    externalSupportEnabled = booleanAdapter.fromJson(reader)
                    if (externalSupportEnabled == null) {
                        throw Util.unexpectedNull("externalSupportEnabled", "externalSupportEnabled", reader)
                    }
                }

                15 -> externalSupportLink = nullableStringAdapter.fromJson(reader)

                // ourServiceLink has no flag beside it and is optional like the links around it.
                16 -> ourServiceLink = nullableStringAdapter.fromJson(reader)

                17 -> {
                    externalRegistrationEnabled = booleanAdapter.fromJson(reader)
                    if (externalRegistrationEnabled == null) {
                        throw Util.unexpectedNull("externalRegistrationEnabled", "externalRegistrationEnabled", reader)
                    }
                }

                18 -> externalRegistrationLink = nullableStringAdapter.fromJson(reader)

                19 -> {
                    externalPaymentDashboardEnabled = booleanAdapter.fromJson(reader)
                    if (externalPaymentDashboardEnabled == null) {
                        throw Util.unexpectedNull("externalPaymentDashboardEnabled", "externalPaymentDashboardEnabled", reader)
                    }
                }

                20 -> externalPaymentDashboardLink = nullableStringAdapter.fromJson(reader)

                21 -> {
                    externalPasswordResetEnabled = booleanAdapter.fromJson(reader)
                    if (externalPasswordResetEnabled == null) {
                        throw Util.unexpectedNull("externalPasswordResetEnabled", "externalPasswordResetEnabled", reader)
                    }
                }

                22 -> externalPasswordResetLink = nullableStringAdapter.fromJson(reader)

                // The only nullable Double in the table; absent and null are both passed on as
                // null.
                23 -> minAccountAmountToStartCharging = nullableDoubleAdapter.fromJson(reader)

                24 -> {
                    isBookingEnabled = booleanAdapter.fromJson(reader)
                    if (isBookingEnabled == null) {
                        throw Util.unexpectedNull("isBookingEnabled", "isBookingEnabled", reader)
                    }
                }

                // Indexes 24 to 29 are all required flags with no paired value, each decoded and
                // checked on its own.
                25 -> {
                    checkIfVehicleConnectedBeforeStartCharging = booleanAdapter.fromJson(reader)
                    if (checkIfVehicleConnectedBeforeStartCharging == null) {
                        throw Util.unexpectedNull("checkIfVehicleConnectedBeforeStartCharging", "checkIfVehicleConnectedBeforeStartCharging", reader)
                    }
                }

                26 -> {
                    adHocRegistrationEnabled = booleanAdapter.fromJson(reader)
                    if (adHocRegistrationEnabled == null) {
                        throw Util.unexpectedNull("adHocRegistrationEnabled", "adHocRegistrationEnabled", reader)
                    }
                }

                27 -> {
                    subscriberRegistrationEnabled = booleanAdapter.fromJson(reader)
                    if (subscriberRegistrationEnabled == null) {
                        throw Util.unexpectedNull("subscriberRegistrationEnabled", "subscriberRegistrationEnabled", reader)
                    }
                }

                28 -> {
                    isFacebookFederationEnabled = booleanAdapter.fromJson(reader)
                    if (isFacebookFederationEnabled == null) {
                        throw Util.unexpectedNull("isFacebookFederationEnabled", "isFacebookFederationEnabled", reader)
                    }
                }

                29 -> {
                    isGoogleFederationEnabled = booleanAdapter.fromJson(reader)
                    if (isGoogleFederationEnabled == null) {
                        throw Util.unexpectedNull("isGoogleFederationEnabled", "isGoogleFederationEnabled", reader)
                    }
                }

                30 -> {
                    // A JSON null here throws like any required key. A missing key, however, is
                    // allowed: the variable stays null and the constructor default is used instead
                    // of raising missingProperty.
                    prepaymentTopupAmmounts = listOfStringAdapter.fromJson(reader)
                    if (prepaymentTopupAmmounts == null) {
                        throw Util.unexpectedNull("prepaymentTopupAmmounts", "prepaymentTopupAmmounts", reader)
                    }

                    // -1073741825 is the inverse of 1 shl 30, with every bit set except bit 30, so
                    // the and clears only this key's bit; for example, -1 and -1073741825 gives
                    // -1073741825, the value compared after the loop. The clearing runs only after
                    // the null check passes, so a cleared bit guarantees a non-null list.
                    mask0 = mask0 and -1073741825
                }

                // Both booking values accept null, so a null here is stored without error.
                31 -> minAdvanceBooking = nullableIntAdapter.fromJson(reader)

                32 -> minAdvanceBookingUnlocked = nullableIntAdapter.fromJson(reader)

                33 -> {
                    enableQrCodeScanner = booleanAdapter.fromJson(reader)
                    if (enableQrCodeScanner == null) {
                        throw Util.unexpectedNull("enableQrCodeScanner", "enableQrCodeScanner", reader)
                    }
                }

                // The offer flag and its close time at index 35 are both required. A payload that
                // turns the offer off must still send an integer close time.
                34 -> {
                    startChargingPoiOfferEnabled = booleanAdapter.fromJson(reader)
                    if (startChargingPoiOfferEnabled == null) {
                        throw Util.unexpectedNull("startChargingPoiOfferEnabled", "startChargingPoiOfferEnabled", reader)
                    }
                }

                35 -> {
                    // Shares intAdapter with instanceId. Required, so a JSON null throws here.
                    startChargingPoiOfferCloseTimeSeconds = intAdapter.fromJson(reader)
                    if (startChargingPoiOfferCloseTimeSeconds == null) {
                        throw Util.unexpectedNull("startChargingPoiOfferCloseTimeSeconds", "startChargingPoiOfferCloseTimeSeconds", reader)
                    }
                }

                36 -> {
                    clusterMapPins = booleanAdapter.fromJson(reader)
                    if (clusterMapPins == null) {
                        throw Util.unexpectedNull("clusterMapPins", "clusterMapPins", reader)
                    }
                }

                37 -> {
                    topupCustomValueEnabled = booleanAdapter.fromJson(reader)
                    if (topupCustomValueEnabled == null) {
                        throw Util.unexpectedNull("topupCustomValueEnabled", "topupCustomValueEnabled", reader)
                    }
                }

                38 -> {
                    // Decoded as a Float and required. No range is checked, so zero or negative
                    // radii are accepted.
                    searchRadius = floatAdapter.fromJson(reader)
                    if (searchRadius == null) {
                        throw Util.unexpectedNull("searchRadius", "searchRadius", reader)
                    }
                }

                39 -> {
                    showDefaultPricesForAnonUsers = booleanAdapter.fromJson(reader)
                    if (showDefaultPricesForAnonUsers == null) {
                        throw Util.unexpectedNull("showDefaultPricesForAnonUsers","showDefaultPricesForAnonUsers", reader)
                    }
                }

                40 -> {
                    hidePoiTypesInFilter = booleanAdapter.fromJson(reader)
                    if (hidePoiTypesInFilter == null) {
                        throw Util.unexpectedNull("hidePoiTypesInFilter", "hidePoiTypesInFilter", reader)
                    }
                }

                41 -> {
                    // rfidConnectorCodePlaceholder and rfidCompatibleCardsUri use the non-null
                    // string delegate. Unlike most link and URI keys in this object, they must be
                    // present and non-null.
                    rfidConnectorCodePlaceholder = stringAdapter.fromJson(reader)
                    if (rfidConnectorCodePlaceholder == null) {
                        throw Util.unexpectedNull("rfidConnectorCodePlaceholder", "rfidConnectorCodePlaceholder", reader)
                    }
                }

                42 -> {
                    rfidCompatibleCardsUri = stringAdapter.fromJson(reader)
                    if (rfidCompatibleCardsUri == null) {
                        throw Util.unexpectedNull("rfidCompatibleCardsUri", "rfidCompatibleCardsUri", reader)
                    }
                }

                // Indexes 43 to 46 are four independent required flags.
                43 -> {
                    rfidCardActivationEnabled = booleanAdapter.fromJson(reader)
                    if (rfidCardActivationEnabled == null) {
                        throw Util.unexpectedNull("rfidCardActivationEnabled", "rfidCardActivationEnabled", reader)
                    }
                }

                44 -> {
                    rfidCardActivationThirdPartyEnabled = booleanAdapter.fromJson(reader)
                    if (rfidCardActivationThirdPartyEnabled == null) {
                        throw Util.unexpectedNull("rfidCardActivationThirdPartyEnabled", "rfidCardActivationThirdPartyEnabled", reader)
                    }
                }

                45 -> {
                    rfidShowListEnabled = booleanAdapter.fromJson(reader)
                    if (rfidShowListEnabled == null) {
                        throw Util.unexpectedNull("rfidShowListEnabled", "rfidShowListEnabled", reader)
                    }
                }

                46 -> {
                    rfidCardActivationFirstPartyRequireIssueDate = booleanAdapter.fromJson(reader)
                    if (rfidCardActivationFirstPartyRequireIssueDate == null) {
                        throw Util.unexpectedNull("rfidCardActivationFirstPartyRequireIssueDate", "rfidCardActivationFirstPartyRequireIssueDate", reader)
                    }
                }

                // A required Int with no range check, so zero or negative values are accepted.
                47 -> {
                    minPowerFilterMaxValue = intAdapter.fromJson(reader)
                    if (minPowerFilterMaxValue == null) {
                        throw Util.unexpectedNull("minPowerFilterMaxValue", "minPowerFilterMaxValue", reader)
                    }
                }

                // The three flags at indexes 48 to 50 are each required independently of one
                // another.
                48 -> {
                    limitSessionBySocEnabled = booleanAdapter.fromJson(reader)
                    if (limitSessionBySocEnabled == null) {
                        throw Util.unexpectedNull("limitSessionBySocEnabled", "limitSessionBySocEnabled", reader)
                    }
                }

                49 -> {
                    limitSessionByTimeEnabled = booleanAdapter.fromJson(reader)
                    if (limitSessionByTimeEnabled == null) {
                        throw Util.unexpectedNull("limitSessionByTimeEnabled", "limitSessionByTimeEnabled", reader)
                    }
                }

                50 -> {
                    limitSessionByEnergyEnabled = booleanAdapter.fromJson(reader)
                    if (limitSessionByEnergyEnabled == null) {
                        throw Util.unexpectedNull("limitSessionByEnergyEnabled", "limitSessionByEnergyEnabled", reader)
                    }
                }

                51 -> {
                    // The list itself must be non-null; an empty array decodes to an empty list
                    // and is accepted.
                    federationSystems = listOfFederationSystemSchemeAdapter.fromJson(reader)
                    if (federationSystems == null) {
                        throw Util.unexpectedNull("federationSystems", "federationSystems", reader)
                    }
                }

                52 -> {
                    hideSettingsMenuItem = booleanAdapter.fromJson(reader)
                    if (hideSettingsMenuItem == null) {
                        throw Util.unexpectedNull("hideSettingsMenuItem", "hideSettingsMenuItem", reader)
                    }
                }

                53 -> {
                    // The three top-up limits are required Doubles. No relation such as min below
                    // max is checked here.
                    maxTopupAmount = doubleAdapter.fromJson(reader)
                    if (maxTopupAmount == null) {
                        throw Util.unexpectedNull("maxTopupAmount", "maxTopupAmount", reader)
                    }
                }

                54 -> {
                    minTopupAmount = doubleAdapter.fromJson(reader)
                    if (minTopupAmount == null) {
                        throw Util.unexpectedNull("minTopupAmount", "minTopupAmount", reader)
                    }
                }

                55 -> {
                    maxTopupBalance = doubleAdapter.fromJson(reader)
                    if (maxTopupBalance == null) {
                        throw Util.unexpectedNull("maxTopupBalance", "maxTopupBalance", reader)
                    }
                }

                56 -> {
                    newsEnabled = booleanAdapter.fromJson(reader)
                    if (newsEnabled == null) {
                        throw Util.unexpectedNull("newsEnabled", "newsEnabled", reader)
                    }
                }

                57 -> {
                    faqEnabled = booleanAdapter.fromJson(reader)
                    if (faqEnabled == null) {
                        throw Util.unexpectedNull("faqEnabled", "faqEnabled", reader)
                    }
                }

                // Unlike newsEnabled and faqEnabled, which are required, the two URIs are
                // optional.
                58 -> newsUri = nullableStringAdapter.fromJson(reader)

                59 -> faqUri = nullableStringAdapter.fromJson(reader)

                60 -> {
                    isAccountSwitchingEnabled = booleanAdapter.fromJson(reader)
                    if (isAccountSwitchingEnabled == null) {
                        throw Util.unexpectedNull("isAccountSwitchingEnabled", "isAccountSwitchingEnabled", reader)
                    }
                }

                // recaptchaKey and facebookAppId are optional strings passed through unchanged.
                61 -> recaptchaKey = nullableStringAdapter.fromJson(reader)

                62 -> facebookAppId = nullableStringAdapter.fromJson(reader)

                63 -> {
                    frontEndRoamingShownByDefault = booleanAdapter.fromJson(reader)
                    if (frontEndRoamingShownByDefault == null) {
                        throw Util.unexpectedNull("frontEndRoamingShownByDefault", "frontEndRoamingShownByDefault", reader)
                    }
                }

                64 -> {
                    // The local variable is lowercase, but the error messages report the JSON
                    // spelling with its capital C, matching the key at index 64.
                    contractTypeIdUsedForAdHocUsers = intAdapter.fromJson(reader)
                    if (contractTypeIdUsedForAdHocUsers == null) {
                        throw Util.unexpectedNull("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader)
                    }
                }

                65 -> {
                    externalSubscriptionPackagesManagementEnabled = booleanAdapter.fromJson(reader)
                    if (externalSubscriptionPackagesManagementEnabled == null) {
                        throw Util.unexpectedNull("externalSubscriptionPackagesManagementEnabled", "externalSubscriptionPackagesManagementEnabled", reader)
                    }
                }

                66 -> {
                    // This link is required and non-null, and it sits beside a separate required
                    // flag at index 65. The earlier links in the table are optional.
                    externalSubscriptionPackagesManagementLink = stringAdapter.fromJson(reader)
                    if (externalSubscriptionPackagesManagementLink == null) {
                        throw Util.unexpectedNull("externalSubscriptionPackagesManagementLink", "externalSubscriptionPackagesManagementLink", reader)
                    }
                }

                67 -> {
                    // Index 67 is a required boolean and index 68 an optional string. Their keys
                    // differ only by the letter d, so swapping them in options would send each
                    // value to the wrong delegate and fail on type.
                    mobileAppEnableAdhocLink = booleanAdapter.fromJson(reader)
                    if (mobileAppEnableAdhocLink == null) {
                        throw Util.unexpectedNull("mobileAppEnableAdhocLink", "mobileAppEnableAdhocLink", reader)
                    }
                }

                68 -> mobileAppEnabledAdhocLink = nullableStringAdapter.fromJson(reader)

                // Last key in options, at index 69. A new key would go after it with index 70 and
                // a matching branch here.
                69 -> {
                    definesIfValidFromIsRequiredWhenAddingRfidCard = booleanAdapter.fromJson(reader)
                    if (definesIfValidFromIsRequiredWhenAddingRfidCard == null) {
                        throw Util.unexpectedNull("definesIfValidFromIsRequiredWhenAddingRfidCard", "definesIfValidFromIsRequiredWhenAddingRfidCard", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested object or array as well, keeping the
                    // reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before construction, leaving the reader positioned
        // after this object for any enclosing adapter.
        reader.endObject()
        // Equality holds only when bit 30 was cleared, that is, when prepaymentTopupAmmounts was
        // read and non-null, so every argument can be supplied. The cast on that argument is
        // therefore a non-null cast that cannot fail. Any required property still missing makes
        // its elvis branch throw missingProperty. Arguments are evaluated in order, so the first
        // missing one in parameter order is the one reported.
        if (mask0 == -1073741825) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return InstanceData(
                instanceId = instanceId ?: throw Util.missingProperty("instanceId", "instanceId", reader),
                defaultUiCulture = defaultUiCulture ?: throw Util.missingProperty("defaultUiCulture", "defaultUiCulture", reader),
                defaultGeo  = defaultGeo,
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                paymentEnabled = paymentEnabled ?: throw Util.missingProperty("paymentEnabled", "paymentEnabled", reader),
                supportEmail = supportEmail,
                supportPhone = supportPhone,
                couponsEnabled = couponsEnabled ?: throw Util.missingProperty("couponsEnabled", "couponsEnabled", reader),
                externalProfileManagementEnabled = externalProfileManagementEnabled ?: throw Util.missingProperty("externalProfileManagementEnabled", "externalProfileManagementEnabled", reader),
                externalProfileManagementLink = externalProfileManagementLink,
                externalVehicleManagementEnabled = externalVehicleManagementEnabled ?: throw Util.missingProperty("externalVehicleManagementEnabled", "externalVehicleManagementEnabled", reader),
                externalVehicleManagementLink = externalVehicleManagementLink,
                externalSessionsListEnabled = externalSessionsListEnabled ?: throw Util.missingProperty("externalSessionsListEnabled", "externalSessionsListEnabled", reader),
                externalSessionListLink = externalSessionListLink,
                externalSupportEnabled = externalSupportEnabled ?: throw Util.missingProperty("externalSupportEnabled", "externalSupportEnabled", reader),
                externalSupportLink = externalSupportLink,
                ourServiceLink = ourServiceLink,
                externalRegistrationEnabled = externalRegistrationEnabled ?: throw Util.missingProperty("externalRegistrationEnabled", "externalRegistrationEnabled", reader),
                externalRegistrationLink = externalRegistrationLink,
                externalPaymentDashboardEnabled = externalPaymentDashboardEnabled ?: throw Util.missingProperty("externalPaymentDashboardEnabled", "externalPaymentDashboardEnabled", reader),
                externalPaymentDashboardLink = externalPaymentDashboardLink,
                externalPasswordResetEnabled = externalPasswordResetEnabled ?: throw Util.missingProperty("externalPasswordResetEnabled", "externalPasswordResetEnabled", reader),
                externalPasswordResetLink = externalPasswordResetLink,
                minAccountAmountToStartCharging = minAccountAmountToStartCharging,
                isBookingEnabled = isBookingEnabled ?: throw Util.missingProperty("isBookingEnabled", "isBookingEnabled", reader),
                checkIfVehicleConnectedBeforeStartCharging = checkIfVehicleConnectedBeforeStartCharging ?: throw Util.missingProperty("checkIfVehicleConnectedBeforeStartCharging", "checkIfVehicleConnectedBeforeStartCharging", reader),
                adHocRegistrationEnabled = adHocRegistrationEnabled ?: throw Util.missingProperty("adHocRegistrationEnabled", "adHocRegistrationEnabled", reader),
                subscriberRegistrationEnabled = subscriberRegistrationEnabled ?: throw Util.missingProperty("subscriberRegistrationEnabled", "subscriberRegistrationEnabled", reader),
                isFacebookFederationEnabled = isFacebookFederationEnabled ?: throw Util.missingProperty("isFacebookFederationEnabled", "isFacebookFederationEnabled", reader),
                isGoogleFederationEnabled = isGoogleFederationEnabled ?: throw Util.missingProperty("isGoogleFederationEnabled", "isGoogleFederationEnabled", reader),
                prepaymentTopupAmmounts = prepaymentTopupAmmounts as List<String>,
                minAdvanceBooking = minAdvanceBooking,
                minAdvanceBookingUnlocked = minAdvanceBookingUnlocked,
                enableQrCodeScanner = enableQrCodeScanner ?: throw Util.missingProperty("enableQrCodeScanner", "enableQrCodeScanner", reader),
                startChargingPoiOfferEnabled = startChargingPoiOfferEnabled ?: throw Util.missingProperty("startChargingPoiOfferEnabled", "startChargingPoiOfferEnabled", reader),
                startChargingPoiOfferCloseTimeSeconds = startChargingPoiOfferCloseTimeSeconds ?: throw Util.missingProperty("startChargingPoiOfferCloseTimeSeconds", "startChargingPoiOfferCloseTimeSeconds", reader),
                clusterMapPins = clusterMapPins ?: throw Util.missingProperty("clusterMapPins", "clusterMapPins", reader),
                topupCustomValueEnabled = topupCustomValueEnabled ?: throw Util.missingProperty("topupCustomValueEnabled", "topupCustomValueEnabled", reader),
                searchRadius = searchRadius ?: throw Util.missingProperty("searchRadius", "searchRadius", reader),
                showDefaultPricesForAnonUsers = showDefaultPricesForAnonUsers ?: throw Util.missingProperty("showDefaultPricesForAnonUsers", "showDefaultPricesForAnonUsers", reader),
                hidePoiTypesInFilter = hidePoiTypesInFilter ?: throw Util.missingProperty("hidePoiTypesInFilter", "hidePoiTypesInFilter", reader),
                rfidConnectorCodePlaceholder = rfidConnectorCodePlaceholder ?: throw Util.missingProperty("rfidConnectorCodePlaceholder", "rfidConnectorCodePlaceholder", reader),
                rfidCompatibleCardsUri = rfidCompatibleCardsUri ?: throw Util.missingProperty("rfidCompatibleCardsUri", "rfidCompatibleCardsUri", reader),
                rfidCardActivationEnabled = rfidCardActivationEnabled ?: throw Util.missingProperty("rfidCardActivationEnabled", "rfidCardActivationEnabled", reader),
                rfidCardActivationThirdPartyEnabled = rfidCardActivationThirdPartyEnabled ?: throw Util.missingProperty("rfidCardActivationThirdPartyEnabled", "rfidCardActivationThirdPartyEnabled", reader),
                rfidShowListEnabled = rfidShowListEnabled ?: throw Util.missingProperty("rfidShowListEnabled", "rfidShowListEnabled", reader),
                rfidCardActivationFirstPartyRequireIssueDate = rfidCardActivationFirstPartyRequireIssueDate ?: throw Util.missingProperty("rfidCardActivationFirstPartyRequireIssueDate", "rfidCardActivationFirstPartyRequireIssueDate", reader),
                minPowerFilterMaxValue = minPowerFilterMaxValue ?: throw Util.missingProperty("minPowerFilterMaxValue", "minPowerFilterMaxValue", reader),
                limitSessionBySocEnabled = limitSessionBySocEnabled ?: throw Util.missingProperty("limitSessionBySocEnabled", "limitSessionBySocEnabled", reader),
                limitSessionByTimeEnabled = limitSessionByTimeEnabled ?: throw Util.missingProperty("limitSessionByTimeEnabled", "limitSessionByTimeEnabled", reader),
                limitSessionByEnergyEnabled = limitSessionByEnergyEnabled ?: throw Util.missingProperty("limitSessionByEnergyEnabled", "limitSessionByEnergyEnabled", reader),
                federationSystems = federationSystems ?: throw Util.missingProperty("federationSystems", "federationSystems", reader),
                hideSettingsMenuItem = hideSettingsMenuItem ?: throw Util.missingProperty("hideSettingsMenuItem", "hideSettingsMenuItem", reader),
                maxTopupAmount = maxTopupAmount ?: throw Util.missingProperty("maxTopupAmount", "maxTopupAmount", reader),
                minTopupAmount = minTopupAmount ?: throw Util.missingProperty("minTopupAmount", "minTopupAmount", reader),
                maxTopupBalance = maxTopupBalance ?: throw Util.missingProperty("maxTopupBalance", "maxTopupBalance", reader),
                newsEnabled = newsEnabled ?: throw Util.missingProperty("newsEnabled", "newsEnabled", reader),
                faqEnabled = faqEnabled ?: throw Util.missingProperty("faqEnabled", "faqEnabled", reader),
                newsUri = newsUri,
                faqUri = faqUri,
                isAccountSwitchingEnabled = isAccountSwitchingEnabled ?: throw Util.missingProperty("isAccountSwitchingEnabled", "isAccountSwitchingEnabled", reader),
                recaptchaKey = recaptchaKey,
                facebookAppId = facebookAppId,
                frontEndRoamingShownByDefault = frontEndRoamingShownByDefault ?: throw Util.missingProperty("frontEndRoamingShownByDefault", "frontEndRoamingShownByDefault", reader),
                contractTypeIdUsedForAdHocUsers = contractTypeIdUsedForAdHocUsers ?: throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader),
                externalSubscriptionPackagesManagementEnabled = externalSubscriptionPackagesManagementEnabled ?: throw Util.missingProperty("externalSubscriptionPackagesManagementEnabled", "externalSubscriptionPackagesManagementEnabled", reader),
                externalSubscriptionPackagesManagementLink = externalSubscriptionPackagesManagementLink ?: throw Util.missingProperty("externalSubscriptionPackagesManagementLink", "externalSubscriptionPackagesManagementLink", reader),
                mobileAppEnableAdhocLink = mobileAppEnableAdhocLink ?: throw Util.missingProperty("mobileAppEnableAdhocLink", "mobileAppEnableAdhocLink", reader),
                mobileAppEnabledAdhocLink = mobileAppEnabledAdhocLink,
                definesIfValidFromIsRequiredWhenAddingRfidCard = definesIfValidFromIsRequiredWhenAddingRfidCard ?: throw Util.missingProperty("definesIfValidFromIsRequiredWhenAddingRfidCard", "definesIfValidFromIsRequiredWhenAddingRfidCard", reader)
            )
        } else {
            // Reached when prepaymentTopupAmmounts was absent. InstanceData is then built through
            // the synthetic constructor that Kotlin emits for default arguments, which takes the
            // regular parameters followed by mask words and a marker.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<InstanceData>? = this.constructorRef
            // The lookup normally runs once per adapter object; later reads reuse constructorRef.
            if (localConstructor == null) {
                // The parameter type list must match InstanceData's declared parameters exactly
                // and in order. Non-null Int, Boolean, Float and Double use primitive classes, and
                // nullable ones use boxed classes. Three Int mask words follow (one per 32
                // parameters, and 70 parameters need three), then the marker type. Any change to
                // the InstanceData constructor must be repeated here, or getDeclaredConstructor
                // throws NoSuchMethodException.
                localConstructor = InstanceData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Double::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored without synchronisation; the volatile field makes the reference visible
                // to later reads on other threads.
                this.constructorRef = localConstructor
            }
            // Arguments follow parameter order, with prepaymentTopupAmmounts passed as null. mask0
            // here is always -1, because the and in the loop is its only change and any result of
            // it would have taken the other branch. With bit 30 still set, the constructor
            // substitutes its default. The second and third words are -1 as well, and the
            // synthetic constructor reads a bit only for parameters that declare a default. The
            // trailing null fills the marker slot. newInstance wraps anything the constructor
            // throws in InvocationTargetException.
            return localConstructor!!.newInstance(
                instanceId ?: throw Util.missingProperty("instanceId", "instanceId", reader),
                defaultUiCulture ?: throw Util.missingProperty("defaultUiCulture", "defaultUiCulture", reader),
                defaultGeo,
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                paymentEnabled ?: throw Util.missingProperty("paymentEnabled", "paymentEnabled", reader),
                supportEmail,
                supportPhone,
                couponsEnabled ?: throw Util.missingProperty("couponsEnabled", "couponsEnabled", reader),
                externalProfileManagementEnabled ?: throw Util.missingProperty("externalProfileManagementEnabled", "externalProfileManagementEnabled", reader),
                externalProfileManagementLink,
                externalVehicleManagementEnabled ?: throw Util.missingProperty("externalVehicleManagementEnabled", "externalVehicleManagementEnabled", reader),
                externalVehicleManagementLink,
                externalSessionsListEnabled ?: throw Util.missingProperty("externalSessionsListEnabled", "externalSessionsListEnabled", reader),
                externalSessionListLink,
                externalSupportEnabled ?: throw Util.missingProperty("externalSupportEnabled", "externalSupportEnabled", reader),
                externalSupportLink,
                ourServiceLink,
                externalRegistrationEnabled ?: throw Util.missingProperty("externalRegistrationEnabled", "externalRegistrationEnabled", reader),
                externalRegistrationLink,
                externalPaymentDashboardEnabled ?: throw Util.missingProperty("externalPaymentDashboardEnabled", "externalPaymentDashboardEnabled", reader),
                externalPaymentDashboardLink,
                externalPasswordResetEnabled ?: throw Util.missingProperty("externalPasswordResetEnabled", "externalPasswordResetEnabled", reader),
                externalPasswordResetLink,
                minAccountAmountToStartCharging,
                isBookingEnabled ?: throw Util.missingProperty("isBookingEnabled", "isBookingEnabled", reader),
                checkIfVehicleConnectedBeforeStartCharging ?: throw Util.missingProperty("checkIfVehicleConnectedBeforeStartCharging", "checkIfVehicleConnectedBeforeStartCharging", reader),
                adHocRegistrationEnabled ?: throw Util.missingProperty("adHocRegistrationEnabled", "adHocRegistrationEnabled", reader),
                subscriberRegistrationEnabled ?: throw Util.missingProperty("subscriberRegistrationEnabled", "subscriberRegistrationEnabled", reader),
                isFacebookFederationEnabled ?: throw Util.missingProperty("isFacebookFederationEnabled", "isFacebookFederationEnabled", reader),
                isGoogleFederationEnabled ?: throw Util.missingProperty("isGoogleFederationEnabled", "isGoogleFederationEnabled", reader),
                prepaymentTopupAmmounts,
                minAdvanceBooking,
                minAdvanceBookingUnlocked,
                enableQrCodeScanner ?: throw Util.missingProperty("enableQrCodeScanner", "enableQrCodeScanner", reader),
                startChargingPoiOfferEnabled ?: throw Util.missingProperty("startChargingPoiOfferEnabled", "startChargingPoiOfferEnabled", reader),
                startChargingPoiOfferCloseTimeSeconds ?: throw Util.missingProperty("startChargingPoiOfferCloseTimeSeconds", "startChargingPoiOfferCloseTimeSeconds", reader),
                clusterMapPins ?: throw Util.missingProperty("clusterMapPins", "clusterMapPins", reader),
                topupCustomValueEnabled ?: throw Util.missingProperty("topupCustomValueEnabled", "topupCustomValueEnabled", reader),
                searchRadius ?: throw Util.missingProperty("searchRadius", "searchRadius", reader),
                showDefaultPricesForAnonUsers ?: throw Util.missingProperty("showDefaultPricesForAnonUsers", "showDefaultPricesForAnonUsers", reader),
                hidePoiTypesInFilter ?: throw Util.missingProperty("hidePoiTypesInFilter", "hidePoiTypesInFilter", reader),
                rfidConnectorCodePlaceholder ?: throw Util.missingProperty("rfidConnectorCodePlaceholder", "rfidConnectorCodePlaceholder", reader),
                rfidCompatibleCardsUri ?: throw Util.missingProperty("rfidCompatibleCardsUri", "rfidCompatibleCardsUri", reader),
                rfidCardActivationEnabled ?: throw Util.missingProperty("rfidCardActivationEnabled", "rfidCardActivationEnabled", reader),
                rfidCardActivationThirdPartyEnabled ?: throw Util.missingProperty("rfidCardActivationThirdPartyEnabled", "rfidCardActivationThirdPartyEnabled", reader),
                rfidShowListEnabled ?: throw Util.missingProperty("rfidShowListEnabled", "rfidShowListEnabled", reader),
                rfidCardActivationFirstPartyRequireIssueDate ?: throw Util.missingProperty("rfidCardActivationFirstPartyRequireIssueDate", "rfidCardActivationFirstPartyRequireIssueDate", reader),
                minPowerFilterMaxValue ?: throw Util.missingProperty("minPowerFilterMaxValue", "minPowerFilterMaxValue", reader),
                limitSessionBySocEnabled ?: throw Util.missingProperty("limitSessionBySocEnabled", "limitSessionBySocEnabled", reader),
                limitSessionByTimeEnabled ?: throw Util.missingProperty("limitSessionByTimeEnabled", "limitSessionByTimeEnabled", reader),
                limitSessionByEnergyEnabled ?: throw Util.missingProperty("limitSessionByEnergyEnabled", "limitSessionByEnergyEnabled", reader),
                federationSystems ?: throw Util.missingProperty("federationSystems", "federationSystems", reader),
                hideSettingsMenuItem ?: throw Util.missingProperty("hideSettingsMenuItem", "hideSettingsMenuItem", reader),
                maxTopupAmount ?: throw Util.missingProperty("maxTopupAmount", "maxTopupAmount", reader),
                minTopupAmount ?: throw Util.missingProperty("minTopupAmount", "minTopupAmount", reader),
                maxTopupBalance ?: throw Util.missingProperty("maxTopupBalance", "maxTopupBalance", reader),
                newsEnabled ?: throw Util.missingProperty("newsEnabled", "newsEnabled", reader),
                faqEnabled ?: throw Util.missingProperty("faqEnabled", "faqEnabled", reader),
                newsUri,
                faqUri,
                isAccountSwitchingEnabled ?: throw Util.missingProperty("isAccountSwitchingEnabled", "isAccountSwitchingEnabled", reader),
                recaptchaKey,
                facebookAppId,
                frontEndRoamingShownByDefault ?: throw Util.missingProperty("frontEndRoamingShownByDefault", "frontEndRoamingShownByDefault", reader),
                contractTypeIdUsedForAdHocUsers ?: throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader),
                externalSubscriptionPackagesManagementEnabled ?: throw Util.missingProperty("externalSubscriptionPackagesManagementEnabled", "externalSubscriptionPackagesManagementEnabled", reader),
                externalSubscriptionPackagesManagementLink ?: throw Util.missingProperty("externalSubscriptionPackagesManagementLink", "externalSubscriptionPackagesManagementLink", reader),
                mobileAppEnableAdhocLink ?: throw Util.missingProperty("mobileAppEnableAdhocLink", "mobileAppEnableAdhocLink", reader),
                mobileAppEnabledAdhocLink,
                definesIfValidFromIsRequiredWhenAddingRfidCard ?: throw Util.missingProperty("definesIfValidFromIsRequiredWhenAddingRfidCard", "definesIfValidFromIsRequiredWhenAddingRfidCard", reader),
                mask0,
                -1,
                -1,
                null
            )
        }
    }

    /**
     * Writes every InstanceData property under its JSON key, in the same order as the key table.
     * The names written here are the same strings as in options, so each value is written under
     * the key fromJson matches it by.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: InstanceData?
    ) {
        // Null is rejected instead of being written as a JSON null; handling nulls is left to
        // Moshi's nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name/value pair below belongs to this object until endObject closes it at the end.
        writer.beginObject()
        // Each property is written as a name call followed by exactly one value from its delegate.
        // Calling name twice in a row without a value makes the writer throw.
        writer.name("instanceId")
        // The primitive Int is boxed when it is handed to the delegate.
        intAdapter.toJson(writer, value_.instanceId)
        writer.name("defaultUiCulture")
        stringAdapter.toJson(writer, value_.defaultUiCulture)
        // Nullable properties go through the nullable delegates. Whether a null then appears as a
        // JSON null or the whole pair is dropped depends on the writer's serializeNulls setting.
        writer.name("defaultGeo")
        nullableStringAdapter.toJson(writer, value_.defaultGeo)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("paymentEnabled")
        booleanAdapter.toJson(writer, value_.paymentEnabled)
        writer.name("supportEmail")
        nullableStringAdapter.toJson(writer, value_.supportEmail)
        writer.name("supportPhone")
        nullableStringAdapter.toJson(writer, value_.supportPhone)
        writer.name("couponsEnabled")
        booleanAdapter.toJson(writer, value_.couponsEnabled)
        writer.name("externalProfileManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalProfileManagementEnabled)
        writer.name("externalProfileManagementLink")
        nullableStringAdapter.toJson(writer, value_.externalProfileManagementLink)
        writer.name("externalVehicleManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalVehicleManagementEnabled)
        writer.name("externalVehicleManagementLink")
        nullableStringAdapter.toJson(writer, value_.externalVehicleManagementLink)
        writer.name("externalSessionsListEnabled")
        booleanAdapter.toJson(writer, value_.externalSessionsListEnabled)
        writer.name("externalSessionListLink")
        nullableStringAdapter.toJson(writer, value_.externalSessionListLink)
        writer.name("externalSupportEnabled")
        booleanAdapter.toJson(writer, value_.externalSupportEnabled)
        writer.name("externalSupportLink")
        nullableStringAdapter.toJson(writer, value_.externalSupportLink)
        writer.name("ourServiceLink")
        nullableStringAdapter.toJson(writer, value_.ourServiceLink)
        writer.name("externalRegistrationEnabled")
        booleanAdapter.toJson(writer, value_.externalRegistrationEnabled)
        writer.name("externalRegistrationLink")
        nullableStringAdapter.toJson(writer, value_.externalRegistrationLink)
        writer.name("externalPaymentDashboardEnabled")
        booleanAdapter.toJson(writer, value_.externalPaymentDashboardEnabled)
        writer.name("externalPaymentDashboardLink")
        nullableStringAdapter.toJson(writer, value_.externalPaymentDashboardLink)
        writer.name("externalPasswordResetEnabled")
        booleanAdapter.toJson(writer, value_.externalPasswordResetEnabled)
        writer.name("externalPasswordResetLink")
        nullableStringAdapter.toJson(writer, value_.externalPasswordResetLink)
        writer.name("minAccountAmountToStartCharging")
        // Goes through the boxed Double delegate, so a null reaches the writer as null instead of
        // failing on unboxing.
        nullableDoubleAdapter.toJson(writer, value_.minAccountAmountToStartCharging)
        writer.name("isBookingEnabled")
        booleanAdapter.toJson(writer, value_.isBookingEnabled)
        writer.name("checkIfVehicleConnectedBeforeStartCharging")
        booleanAdapter.toJson(writer, value_.checkIfVehicleConnectedBeforeStartCharging)
        writer.name("adHocRegistrationEnabled")
        booleanAdapter.toJson(writer, value_.adHocRegistrationEnabled)
        writer.name("subscriberRegistrationEnabled")
        booleanAdapter.toJson(writer, value_.subscriberRegistrationEnabled)
        writer.name("isFacebookFederationEnabled")
        booleanAdapter.toJson(writer, value_.isFacebookFederationEnabled)
        writer.name("isGoogleFederationEnabled")
        booleanAdapter.toJson(writer, value_.isGoogleFederationEnabled)
        writer.name("prepaymentTopupAmmounts")
        // The key is spelled exactly as in options. Writer and reader must use the same string, or
        // this value would be skipped as unknown when read back.
        listOfStringAdapter.toJson(writer, value_.prepaymentTopupAmmounts)
        writer.name("minAdvanceBooking")
        nullableIntAdapter.toJson(writer, value_.minAdvanceBooking)
        writer.name("minAdvanceBookingUnlocked")
        nullableIntAdapter.toJson(writer, value_.minAdvanceBookingUnlocked)
        writer.name("enableQrCodeScanner")
        booleanAdapter.toJson(writer, value_.enableQrCodeScanner)
        writer.name("startChargingPoiOfferEnabled")
        booleanAdapter.toJson(writer, value_.startChargingPoiOfferEnabled)
        writer.name("startChargingPoiOfferCloseTimeSeconds")
        intAdapter.toJson(writer, value_.startChargingPoiOfferCloseTimeSeconds)
        writer.name("clusterMapPins")
        booleanAdapter.toJson(writer, value_.clusterMapPins)
        writer.name("topupCustomValueEnabled")
        booleanAdapter.toJson(writer, value_.topupCustomValueEnabled)
        writer.name("searchRadius")
        // searchRadius is written as a JSON number from its Float value.
        floatAdapter.toJson(writer, value_.searchRadius)
        writer.name("showDefaultPricesForAnonUsers")
        booleanAdapter.toJson(writer, value_.showDefaultPricesForAnonUsers)
        writer.name("hidePoiTypesInFilter")
        booleanAdapter.toJson(writer, value_.hidePoiTypesInFilter)
        writer.name("rfidConnectorCodePlaceholder")
        // Written via the non-null delegate, matching the required check in fromJson.
        stringAdapter.toJson(writer, value_.rfidConnectorCodePlaceholder)
        writer.name("rfidCompatibleCardsUri")
        stringAdapter.toJson(writer, value_.rfidCompatibleCardsUri)
        writer.name("rfidCardActivationEnabled")
        booleanAdapter.toJson(writer, value_.rfidCardActivationEnabled)
        writer.name("rfidCardActivationThirdPartyEnabled")
        booleanAdapter.toJson(writer, value_.rfidCardActivationThirdPartyEnabled)
        writer.name("rfidShowListEnabled")
        booleanAdapter.toJson(writer, value_.rfidShowListEnabled)
        writer.name("rfidCardActivationFirstPartyRequireIssueDate")
        booleanAdapter.toJson(writer, value_.rfidCardActivationFirstPartyRequireIssueDate)
        writer.name("minPowerFilterMaxValue")
        intAdapter.toJson(writer, value_.minPowerFilterMaxValue)
        writer.name("limitSessionBySocEnabled")
        booleanAdapter.toJson(writer, value_.limitSessionBySocEnabled)
        writer.name("limitSessionByTimeEnabled")
        booleanAdapter.toJson(writer, value_.limitSessionByTimeEnabled)
        writer.name("limitSessionByEnergyEnabled")
        booleanAdapter.toJson(writer, value_.limitSessionByEnergyEnabled)
        writer.name("federationSystems")
        // Each FederationSystemScheme element is written by the element adapter Moshi supplied for
        // the list.
        listOfFederationSystemSchemeAdapter.toJson(writer, value_.federationSystems)
        writer.name("hideSettingsMenuItem")
        booleanAdapter.toJson(writer, value_.hideSettingsMenuItem)
        writer.name("maxTopupAmount")
        doubleAdapter.toJson(writer, value_.maxTopupAmount)
        writer.name("minTopupAmount")
        doubleAdapter.toJson(writer, value_.minTopupAmount)
        writer.name("maxTopupBalance")
        doubleAdapter.toJson(writer, value_.maxTopupBalance)
        writer.name("newsEnabled")
        booleanAdapter.toJson(writer, value_.newsEnabled)
        writer.name("faqEnabled")
        booleanAdapter.toJson(writer, value_.faqEnabled)
        writer.name("newsUri")
        nullableStringAdapter.toJson(writer, value_.newsUri)
        writer.name("faqUri")
        nullableStringAdapter.toJson(writer, value_.faqUri)
        writer.name("isAccountSwitchingEnabled")
        booleanAdapter.toJson(writer, value_.isAccountSwitchingEnabled)
        writer.name("recaptchaKey")
        nullableStringAdapter.toJson(writer, value_.recaptchaKey)
        writer.name("facebookAppId")
        nullableStringAdapter.toJson(writer, value_.facebookAppId)
        writer.name("frontEndRoamingShownByDefault")
        booleanAdapter.toJson(writer, value_.frontEndRoamingShownByDefault)
        // The capital C matches the key in options and the message strings in fromJson, not the
        // Kotlin property name.
        writer.name("ContractTypeIdUsedForAdHocUsers")
        intAdapter.toJson(writer, value_.contractTypeIdUsedForAdHocUsers)
        writer.name("externalSubscriptionPackagesManagementEnabled")
        booleanAdapter.toJson(writer, value_.externalSubscriptionPackagesManagementEnabled)
        writer.name("externalSubscriptionPackagesManagementLink")
        // Required link, written through the non-null string delegate like the two rfid strings
        // above.
        stringAdapter.toJson(writer, value_.externalSubscriptionPackagesManagementLink)
        writer.name("mobileAppEnableAdhocLink")
        booleanAdapter.toJson(writer, value_.mobileAppEnableAdhocLink)
        // This key differs from the previous one only by the d; its string value goes through
        // nullableStringAdapter.
        writer.name("mobileAppEnabledAdhocLink")
        nullableStringAdapter.toJson(writer, value_.mobileAppEnabledAdhocLink)
        writer.name("definesIfValidFromIsRequiredWhenAddingRfidCard")
        booleanAdapter.toJson(writer, value_.definesIfValidFromIsRequiredWhenAddingRfidCard)
        // Closes the object opened at the start, leaving the writer ready for the caller's next
        // value.
        writer.endObject()
    }
}
