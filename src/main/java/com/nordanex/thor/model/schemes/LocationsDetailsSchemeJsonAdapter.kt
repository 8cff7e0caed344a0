/*
 * Converts LocationsDetailsScheme objects to and from JSON objects with Moshi, mapping each
 * capitalised JSON name, such as "WorkingTime24_7" or "AuthenticationTypesAny", to its Kotlin
 * property. fromJson reads the object once, sending each name through the options table to a
 * per-type delegate adapter and holding every value in a local variable until endObject. It then
 * builds the result either through the plain constructor, when IsFavourite was present, or through
 * a cached Kotlin default-arguments constructor found by reflection. toJson writes all 28
 * properties back in the same order with the same delegates. The options indices, the when
 * branches and the constructor parameter order must stay aligned.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved once, when this class is constructed, so a property type
 * Moshi cannot adapt makes the constructor throw rather than the first parse.
 */
class LocationsDetailsSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme>() {
    /**
     * The position of each name is the index selectName returns and the when branch that handles
     * it, and it also equals the constructor parameter position. IsFavourite sits at index 19,
     * which is where the 524288 (1 shl 19) mask bit comes from. Matching is exact and
     * case-sensitive, so a lowercase "id" would be skipped as an unknown name.
     */
    private val options = JsonReader.Options.of("Id",
        "FriendlyName", "FriendlyCode", "Address", "AccessType", "Access",
        "PoiTypes", "WorkingTime", "WorkingTime24_7", "ChargePoints", "TotalEvses",
        "AvailableEvses", "InstanceReservationEnabled", "ChargePointOwnerId",
        "ChargePointOwnerCompanyName", "ChargePointOwnerLogoImage",
        "DepartureTimeBehaviourType", "InitialLocationPhoto", "RoamingActor", "IsFavourite",
        "AuthenticationTypesAC", "AuthenticationTypesDC", "AuthenticationTypesAny",
        "FaultyEvses", "ParkingOccupiedEvses", "OccupiedEvses", "OutOfWorkingTimeEvses",
        "OutOfCommunicationEvses")
    /**
     * The third argument only names the property in errors Moshi raises while building the
     * delegate; Long::class.java is the primitive long type, used only for Id.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    /**
     * Shared by FriendlyName, ChargePointOwnerCompanyName, ChargePointOwnerLogoImage and
     * InitialLocationPhoto, which are the only strings that may be JSON null or absent.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "friendlyName")
    /**
     * Used only for FriendlyCode; fromJson rejects a null result from it.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "friendlyCode")
    private val addressAdapter = moshi.adapter<Address>(Address::class.java, emptySet(), "address")
    private val accessTypeSchemeAdapter =
        moshi.adapter<LocationsDetailsScheme.AccessTypeScheme>(LocationsDetailsScheme.AccessTypeScheme::class.java,
            emptySet(), "accessType")
    private val accessAdapter = moshi.adapter<Access>(Access::class.java, emptySet(), "access")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an element adapter for
     * PoiTypeScheme; List::class.java alone would lose it.
     */
    private val listOfPoiTypeSchemeAdapter =
        moshi.adapter<List<PoiTypeScheme>>(Types.newParameterizedType(List::class.java, PoiTypeScheme::class.java),
            emptySet(), "poiTypes")
    private val listOfWorkingTimeSchemeAdapter =
        moshi.adapter<List<LocationsDetailsScheme.WorkingTimeScheme>>(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.WorkingTimeScheme::class.java), emptySet(), "workingTime")
    /**
     * Uses the boxed Boolean type so that a JSON null is accepted, unlike booleanAdapter; it
     * serves WorkingTime24_7 alone.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "workingTime247")
    private val listOfChargePointSchemeAdapter =
        moshi.adapter<List<LocationsDetailsScheme.ChargePointScheme>>(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.ChargePointScheme::class.java), emptySet(), "chargePoints")
    /**
     * Shared by the eight Int properties: TotalEvses, AvailableEvses, ChargePointOwnerId and the
     * five status counts from FaultyEvses to OutOfCommunicationEvses.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "totalEvses")
    /**
     * Primitive boolean delegate shared by InstanceReservationEnabled and IsFavourite.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "instanceReservationEnabled")
    private val nullableDepartureTimeBehaviourTypeAdapter =
        moshi.adapter<LocationsDetailsScheme.DepartureTimeBehaviourType?>(LocationsDetailsScheme.DepartureTimeBehaviourType::class.java,
            emptySet(), "departureTimeBehaviourType")
    private val nullableRoamingActorAdapter =
        moshi.adapter<LocationsDetailsScheme.RoamingActor?>(LocationsDetailsScheme.RoamingActor::class.java,
            emptySet(), "roamingActor")
    /**
     * One delegate serves all three authentication lists (AC, DC and Any), since they share an
     * element type.
     */
    private val listOfAuthenticationTypeAdapter =
        moshi.adapter<List<LocationsDetailsScheme.AuthenticationType>>(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.AuthenticationType::class.java), emptySet(), "authTypeAC")

    @Volatile
    private var constructorRef: Constructor<LocationsDetailsScheme>? = null

    /**
     * The builder is sized to 44, the exact length of the result: 21 characters for the prefix, 22
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("LocationsDetailsScheme").append(')').toString()
    }

    /**
     * Reads one JSON object into a LocationsDetailsScheme. It throws JsonDataException when a
     * required property is null or missing. Unknown names are skipped, and when a name repeats,
     * the later value replaces the earlier one.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LocationsDetailsScheme {
        // Every local starts as null, so after the loop a null in a required field means its name
        // never appeared, and the missingProperty checks below rely on that.
        var id: Long? = null
        var friendlyName: String? = null
        var friendlyCode: String? = null
        var address: Address? = null
        var accessType: LocationsDetailsScheme.AccessTypeScheme? = null
        var access: Access? = null
        var poiTypes: List<PoiTypeScheme>? = null
        var workingTime: List<LocationsDetailsScheme.WorkingTimeScheme>? = null
        var workingTime247: Boolean? = null
        var chargePoints: List<LocationsDetailsScheme.ChargePointScheme>? = null
        var totalEvses: Int? = null
        var availableEvses: Int? = null
        var instanceReservationEnabled: Boolean? = null
        var chargePointOwnerId: Int? = null
        var chargePointOwnerCompanyName: String? = null
        var chargePointOwnerLogoImage: String? = null
        var departureTimeBehaviourType: LocationsDetailsScheme.DepartureTimeBehaviourType? = null
        var initialLocationPhoto: String? = null
        var roamingActor: LocationsDetailsScheme.RoamingActor? = null
        // Starts as false rather than null. On the default-constructor path this value is passed
        // but ignored, because bit 19 of mask0 is still set.
        var isFavourite: Boolean? = false

        var authTypeAC: List<LocationsDetailsScheme.AuthenticationType>? = null
        var authTypeDC: List<LocationsDetailsScheme.AuthenticationType>? = null
        var authTypeOmni: List<LocationsDetailsScheme.AuthenticationType>? = null
        var faultyEvses: Int? = null
        var parkingOccupiedEvses: Int? = null
        var occupiedEvses: Int? = null
        var outOfWorkingTimeEvses: Int? = null
        var outOfCommunicationEvses: Int? = null
        reader.beginObject()
        // Bit mask with all bits set; clearing bit i records that parameter i was read. Only
        // IsFavourite ever clears a bit.
        var mask0 = -1
        // Loops until the reader reports no more names, so the fields may arrive in any order.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names return -1; both the name and its whole value, including any
                    // nested object, are consumed so parsing can continue with the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A duplicate Id simply overwrites this local, so the last occurrence wins;
                    // the same holds for every branch.
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        // unexpectedNull builds a JsonDataException naming both the Kotlin
                        // property and the JSON name, plus the reader's path, so a
                        // present-but-null required field fails at once.
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                // Nullable property: an explicit JSON null and an absent name both leave
                // friendlyName null.
                1 -> friendlyName = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    friendlyCode = this.stringAdapter.fromJson(reader)
                    if (friendlyCode == null) {
                        throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                    }
                }
                3 -> {
                    address = this.addressAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "Address", reader)
                    }
                }
                4 -> {
                    accessType = this.accessTypeSchemeAdapter.fromJson(reader)
                    if (accessType == null) {
                        throw Util.unexpectedNull("accessType", "AccessType", reader)
                    }
                }
                5 -> {
                    access = this.accessAdapter.fromJson(reader)
                    if (access == null) {
                        throw Util.unexpectedNull("access", "Access", reader)
                    }
                }
                6 -> {
                    poiTypes = this.listOfPoiTypeSchemeAdapter.fromJson(reader)
                    if (poiTypes == null) {
                        throw Util.unexpectedNull("poiTypes", "PoiTypes", reader)
                    }
                }
                7 -> {
                    workingTime = this.listOfWorkingTimeSchemeAdapter.fromJson(reader)
                    if (workingTime == null) {
                        throw Util.unexpectedNull("workingTime", "WorkingTime", reader)
                    }
                }
                // WorkingTime24_7 may be null or absent, and it is passed to the constructor as
                // is.
                8 -> workingTime247 = this.nullableBooleanAdapter.fromJson(reader)
                9 -> {
                    chargePoints = this.listOfChargePointSchemeAdapter.fromJson(reader)
                    if (chargePoints == null) {
                        throw Util.unexpectedNull("chargePoints", "ChargePoints", reader)
                    }
                }
                10 -> {
                    totalEvses = this.intAdapter.fromJson(reader)
                    if (totalEvses == null) {
                        throw Util.unexpectedNull("totalEvses", "TotalEvses", reader)
                    }
                }
                11 -> {
                    availableEvses = this.intAdapter.fromJson(reader)
                    if (availableEvses == null) {
                        throw Util.unexpectedNull("availableEvses", "AvailableEvses", reader)
                    }
                }
                12 -> {
                    instanceReservationEnabled = this.booleanAdapter.fromJson(reader)
                    if (instanceReservationEnabled == null) {
                        throw Util.unexpectedNull("instanceReservationEnabled", "InstanceReservationEnabled", reader)
                    }
                }
                13 -> {
                    // ChargePointOwnerId is required even though it shares the Int delegate with
                    // the counts.
                    chargePointOwnerId = this.intAdapter.fromJson(reader)
                    if (chargePointOwnerId == null) {
                        throw Util.unexpectedNull("chargePointOwnerId", "ChargePointOwnerId", reader)
                    }
                }
                14 -> chargePointOwnerCompanyName = this.nullableStringAdapter.fromJson(reader)
                15 -> chargePointOwnerLogoImage = this.nullableStringAdapter.fromJson(reader)
                // Nullable enum-like property; a JSON null yields null here without error.
                16 -> departureTimeBehaviourType = this.nullableDepartureTimeBehaviourTypeAdapter.fromJson(reader)
                17 -> initialLocationPhoto = this.nullableStringAdapter.fromJson(reader)
                18 -> roamingActor = this.nullableRoamingActorAdapter.fromJson(reader)
                19 -> {
                    // IsFavourite, if present, must be a non-null boolean, but it may be left out
                    // entirely.
                    isFavourite = this.booleanAdapter.fromJson(reader)
                    if (isFavourite == null) {
                        throw Util.unexpectedNull("isFavourite", "IsFavourite", reader)
                    }
                    // 524288.inv() is -524289, every bit except bit 19, so reading IsFavourite
                    // turns mask0 from -1 into -524289.
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    authTypeAC = this.listOfAuthenticationTypeAdapter.fromJson(reader)
                    if (authTypeAC == null) {
                        throw Util.unexpectedNull("authTypeAC", "AuthenticationTypesAC", reader)
                    }
                }
                21 -> {
                    authTypeDC = this.listOfAuthenticationTypeAdapter.fromJson(reader)
                    if (authTypeDC == null) {
                        throw Util.unexpectedNull("authTypeDC", "AuthenticationTypesDC", reader)
                    }
                }
                22 -> {
                    authTypeOmni = this.listOfAuthenticationTypeAdapter.fromJson(reader)
                    if (authTypeOmni == null) {
                        // The Kotlin name authTypeOmni maps to the JSON name
                        // "AuthenticationTypesAny"; errors report both.
                        throw Util.unexpectedNull("authTypeOmni", "AuthenticationTypesAny", reader)
                    }
                }
                23 -> {
                    faultyEvses = this.intAdapter.fromJson(reader)
                    if (faultyEvses == null) {
                        throw Util.unexpectedNull("faultyEvses", "FaultyEvses", reader)
                    }
                }
                24 -> {
                    parkingOccupiedEvses = this.intAdapter.fromJson(reader)
                    if (parkingOccupiedEvses == null) {
                        throw Util.unexpectedNull("parkingOccupiedEvses", "ParkingOccupiedEvses", reader)
                    }
                }
                25 -> {
                    occupiedEvses = this.intAdapter.fromJson(reader)
                    if (occupiedEvses == null) {
                        throw Util.unexpectedNull("occupiedEvses", "OccupiedEvses", reader)
                    }
                }
                26 -> {
                    outOfWorkingTimeEvses = this.intAdapter.fromJson(reader)
                    if (outOfWorkingTimeEvses == null) {
                        throw Util.unexpectedNull("outOfWorkingTimeEvses", "OutOfWorkingTimeEvses", reader)
                    }
                }
                27 -> {
                    // Last of the options; any name beyond these 28 falls into the -1 branch.
                    outOfCommunicationEvses = this.intAdapter.fromJson(reader)
                    if (outOfCommunicationEvses == null) {
                        throw Util.unexpectedNull("outOfCommunicationEvses", "OutOfCommunicationEvses", reader)
                    }
                }
            }
        }
        // Consumes the closing brace; the reader fails here if the object is not properly closed.
        reader.endObject()
        // True only when IsFavourite was read, e.g. mask0 = -1 and 524288.inv() = -524289; any
        // other value means it was absent and its default must be applied.
        if (mask0 == -524289) {
            // Direct path: every required property is checked with missingProperty, which throws
            // JsonDataException naming the first absent one in argument order. The cast of
            // isFavourite cannot fail, because this branch runs only after it was read and
            // null-checked.
            return LocationsDetailsScheme(id ?: throw Util.missingProperty("id",
                    "Id", reader), friendlyName, friendlyCode ?: throw Util.missingProperty("friendlyCode",
                    "FriendlyCode", reader),
                address ?: throw Util.missingProperty("address", "Address",
                    reader), accessType ?: throw Util.missingProperty("accessType",
                    "AccessType", reader), access ?: throw Util.missingProperty("access",
                    "Access", reader),
                poiTypes ?: throw Util.missingProperty("poiTypes",
                    "PoiTypes", reader),
                workingTime ?: throw Util.missingProperty("workingTime",
                    "WorkingTime", reader),
                workingTime247, chargePoints ?: throw Util.missingProperty("chargePoints",
                    "ChargePoints", reader),
                totalEvses ?: throw Util.missingProperty("totalEvses",
                    "TotalEvses", reader),
                availableEvses ?: throw Util.missingProperty("availableEvses", "AvailableEvses", reader),
                instanceReservationEnabled ?: throw Util.missingProperty("instanceReservationEnabled",
                    "InstanceReservationEnabled", reader),
                chargePointOwnerId ?: throw Util.missingProperty("chargePointOwnerId",
                    "ChargePointOwnerId", reader), chargePointOwnerCompanyName,
                chargePointOwnerLogoImage, departureTimeBehaviourType, initialLocationPhoto,
                roamingActor, isFavourite as Boolean,
                authTypeAC ?: throw Util.missingProperty("authTypeAC",
                    "AuthenticationTypesAC", reader),
                authTypeDC ?: throw Util.missingProperty("authTypeDC",
                    "AuthenticationTypesDC", reader),
                authTypeOmni ?: throw Util.missingProperty("authTypeOmni",
                    "AuthenticationTypesAny", reader),
                faultyEvses ?: throw Util.missingProperty("faultyEvses", "FaultyEvses", reader),
                parkingOccupiedEvses ?: throw Util.missingProperty("parkingOccupiedEvses",
                    "ParkingOccupiedEvses", reader),
                occupiedEvses ?: throw Util.missingProperty("occupiedEvses",
                    "OccupiedEvses", reader),
                outOfWorkingTimeEvses ?: throw Util.missingProperty("outOfWorkingTimeEvses",
                    "OutOfWorkingTimeEvses", reader),
                outOfCommunicationEvses ?: throw Util.missingProperty("outOfCommunicationEvses",
                    "OutOfCommunicationEvses", reader))
        } else {
            // The parameter types must mirror the declared constructor exactly, with the boxed
            // Boolean for the nullable workingTime247 and primitive types elsewhere. They end with
            // an extra Int for the mask and the marker class that Kotlin's default-arguments
            // constructor takes.
            val localConstructor = this.constructorRef
                ?: LocationsDetailsScheme::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, String::class.java, Address::class.java,
                    LocationsDetailsScheme.AccessTypeScheme::class.java,
                    Access::class.java, List::class.java, List::class.java,
                    Boolean::class.javaObjectType, List::class.java,
                    Int::class.java, Int::class.java, Boolean::class.java, Int::class.java,
                    String::class.java, String::class.java,
                    LocationsDetailsScheme.DepartureTimeBehaviourType::class.java, String::class.java,
                    LocationsDetailsScheme.RoamingActor::class.java, Boolean::class.java, List::class.java,
                    List::class.java, List::class.java, Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the lookup, so the reflective search runs only on the first parse
                    // that lacks IsFavourite.
                    this.constructorRef = it
                }
            // The same required-property checks run before the call. mask0 is passed as the bit
            // mask: with bit 19 set, Kotlin's default-arguments constructor uses isFavourite's
            // declared default instead of the false passed here. It only consults the bits of
            // parameters that declare a default. The final null fills the marker parameter.
            val resultInstance: LocationsDetailsScheme = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyName,
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
                address ?: throw Util.missingProperty("address", "Address", reader),
                accessType ?: throw Util.missingProperty("accessType", "AccessType", reader),
                access ?: throw Util.missingProperty("access", "Access", reader),
                poiTypes ?: throw Util.missingProperty("poiTypes", "PoiTypes", reader),
                workingTime ?: throw Util.missingProperty("workingTime", "WorkingTime", reader),
                workingTime247,
                chargePoints ?: throw Util.missingProperty("chargePoints", "ChargePoints", reader),
                totalEvses ?: throw Util.missingProperty("totalEvses", "TotalEvses", reader),
                availableEvses ?: throw Util.missingProperty("availableEvses", "AvailableEvses", reader),
                instanceReservationEnabled ?: throw Util.missingProperty("instanceReservationEnabled",
                    "InstanceReservationEnabled", reader),
                chargePointOwnerId ?: throw Util.missingProperty("chargePointOwnerId", "ChargePointOwnerId", reader),
                chargePointOwnerCompanyName, chargePointOwnerLogoImage, departureTimeBehaviourType,
                initialLocationPhoto, roamingActor, isFavourite,
                authTypeAC ?: throw Util.missingProperty("authTypeAC", "AuthenticationTypesAC", reader),
                authTypeDC ?: throw Util.missingProperty("authTypeDC", "AuthenticationTypesDC", reader),
                authTypeOmni ?: throw Util.missingProperty("authTypeOmni", "AuthenticationTypesAny", reader),
                faultyEvses ?: throw Util.missingProperty("faultyEvses", "FaultyEvses", reader),
                parkingOccupiedEvses ?: throw Util.missingProperty("parkingOccupiedEvses",
                    "ParkingOccupiedEvses", reader),
                occupiedEvses ?: throw Util.missingProperty("occupiedEvses", "OccupiedEvses", reader),
                outOfWorkingTimeEvses ?: throw Util.missingProperty("outOfWorkingTimeEvses",
                    "OutOfWorkingTimeEvses", reader),
                outOfCommunicationEvses ?: throw Util.missingProperty("outOfCommunicationEvses",
                    "OutOfCommunicationEvses", reader),
                mask0,
                null)
            // Both paths return a fully built object; no partially filled instance escapes when a
            // check throws.
            return resultInstance
        }
    }

    /**
     * Writes value_ as one JSON object. It rejects a null value instead of writing JSON null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme?) {
        // Callers that need to write null must wrap this adapter with nullSafe(), as the message
        // says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value_.let {
            writer.beginObject()
            // Names match the options table exactly, so toJson output reads back through fromJson
            // into equal fields.
            writer.name("Id")
            this.longAdapter.toJson(writer, it.id)
            writer.name("FriendlyName")
            // Nullable delegate: for a null property, whether the name is kept in the output
            // depends on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(writer, it.friendlyName)
            writer.name("FriendlyCode")
            this.stringAdapter.toJson(writer, it.friendlyCode)
            writer.name("Address")
            this.addressAdapter.toJson(writer, it.address)
            writer.name("AccessType")
            this.accessTypeSchemeAdapter.toJson(writer, it.accessType)
            writer.name("Access")
            this.accessAdapter.toJson(writer, it.access)
            writer.name("PoiTypes")
            this.listOfPoiTypeSchemeAdapter.toJson(writer, it.poiTypes)
            writer.name("WorkingTime")
            this.listOfWorkingTimeSchemeAdapter.toJson(writer, it.workingTime)
            writer.name("WorkingTime24_7")
            // workingTime247 may be null, so it goes through the boxed delegate; the primitive
            // booleanAdapter is kept for the two non-null booleans.
            this.nullableBooleanAdapter.toJson(writer, it.workingTime247)
            writer.name("ChargePoints")
            this.listOfChargePointSchemeAdapter.toJson(writer, it.chargePoints)
            writer.name("TotalEvses")
            this.intAdapter.toJson(writer, it.totalEvses)
            writer.name("AvailableEvses")
            this.intAdapter.toJson(writer, it.availableEvses)
            writer.name("InstanceReservationEnabled")
            this.booleanAdapter.toJson(writer, it.instanceReservationEnabled)
            writer.name("ChargePointOwnerId")
            this.intAdapter.toJson(writer, it.chargePointOwnerId)
            writer.name("ChargePointOwnerCompanyName")
            this.nullableStringAdapter.toJson(writer, it.chargePointOwnerCompanyName)
            writer.name("ChargePointOwnerLogoImage")
            this.nullableStringAdapter.toJson(writer, it.chargePointOwnerLogoImage)
            writer.name("DepartureTimeBehaviourType")
            this.nullableDepartureTimeBehaviourTypeAdapter.toJson(writer, it.departureTimeBehaviourType)
            writer.name("InitialLocationPhoto")
            this.nullableStringAdapter.toJson(writer, it.initialLocationPhoto)
            writer.name("RoamingActor")
            this.nullableRoamingActorAdapter.toJson(writer, it.roamingActor)
            writer.name("IsFavourite")
            // Always written, even when it holds the constructor default, so a round trip takes
            // the direct-constructor path in fromJson.
            this.booleanAdapter.toJson(writer, it.isFavourite)
            writer.name("AuthenticationTypesAC")
            // The three authentication lists share one delegate and are written in AC, DC, Any
            // order, matching options indices 20 to 22.
            this.listOfAuthenticationTypeAdapter.toJson(writer, it.authTypeAC)
            writer.name("AuthenticationTypesDC")
            this.listOfAuthenticationTypeAdapter.toJson(writer, it.authTypeDC)
            writer.name("AuthenticationTypesAny")
            this.listOfAuthenticationTypeAdapter.toJson(writer, it.authTypeOmni)
            writer.name("FaultyEvses")
            this.intAdapter.toJson(writer, it.faultyEvses)
            writer.name("ParkingOccupiedEvses")
            this.intAdapter.toJson(writer, it.parkingOccupiedEvses)
            writer.name("OccupiedEvses")
            this.intAdapter.toJson(writer, it.occupiedEvses)
            writer.name("OutOfWorkingTimeEvses")
            this.intAdapter.toJson(writer, it.outOfWorkingTimeEvses)
            writer.name("OutOfCommunicationEvses")
            this.intAdapter.toJson(writer, it.outOfCommunicationEvses)
            // Closes the object after all 28 names; a delegate exception earlier leaves the writer
            // mid-object.
            writer.endObject()
        }
    }
}
