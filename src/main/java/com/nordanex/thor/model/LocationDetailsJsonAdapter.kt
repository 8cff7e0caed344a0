/*
 * Converts a LocationDetails to and from a JSON object using Moshi. The constructor asks the given
 * Moshi for one delegate adapter per value type, and both directions send every field through
 * those delegates. fromJson reads keys in any order and matches them by index against a fixed name
 * table. It holds each value in a local and only checks that every required field arrived once the
 * whole object is consumed, then builds the instance. toJson writes all twenty-four keys in a
 * fixed order, using the same names fromJson expects, including the capitalised IsFavourite.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the fields below are initialised; the adapter keeps the
 * delegates it returns, not the Moshi itself.
 */
class LocationDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationDetails>() {
    /**
     * Each name's position in this table is the index selectName returns, and fromJson's when
     * branches 0 to 23 rely on it: "id" is 0, "IsFavourite" is 16 and "outOfCommunicationEvses" is
     * 23. Inserting or reordering a name shifts every later index, so the branches must move with
     * it. Matching is exact and case-sensitive, so a payload key "isFavourite" would not hit index
     * 16 and would be skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address",
        "isPrivate", "access", "accessDescription", "ownerImage", "owner", "workingTime",
        "isOpen247", "availableEvses", "friendlyCode", "chargePoints", "initialPhoto",
        "roamingActorId", "roamingPlatformId", "IsFavourite", "authMethods",
        "departureTimeBehaviourType", "faultyEvses", "parkingOccupiedEvses", "occupiedEvses",
        "outOfWorkingTimeEvses", "outOfCommunicationEvses")

    /**
     * Long::class.java is the primitive long type, and this delegate serves only id, which must be
     * present and non-null. The third argument names the property Moshi reports if it cannot
     * create an adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One non-null String delegate is shared by name, accessDescription and friendlyCode; the
     * "name" label does not limit which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Address and, below, Access use non-null delegates; a JSON null for either fails in fromJson
     * with unexpectedNull.
     */
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
        emptySet(), "address")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null for isPrivate is stored as null
     * instead of being rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")

    private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
        "access")

    /**
     * Shared by ownerImage, owner and initialPhoto, the three string fields that may be null or
     * absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ownerImage")

    /**
     * Types.newParameterizedType builds List<WorkingTime> so Moshi picks a delegate that knows the
     * element type; a bare List::class.java would lose it.
     */
    private val listOfWorkingTimeAdapter: JsonAdapter<List<LocationsDetailsScheme.WorkingTime>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.WorkingTime::class.java), emptySet(), "workingTime")

    /**
     * The primitive-Boolean delegate serves isOpen247 and IsFavourite, both required; isPrivate
     * uses the boxed one above.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isOpen247")

    /**
     * One Int delegate reads availableEvses and the five other count fields, faultyEvses through
     * outOfCommunicationEvses.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "availableEvses")

    /**
     * An empty JSON array gives an empty list, which passes fromJson's null check; only a JSON
     * null or a missing key fails for chargePoints, and the same holds for workingTime and
     * authMethods.
     */
    private val listOfChargePointSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.ChargePointScheme::class.java), emptySet(), "chargePoints")

    /**
     * Boxed Long for roamingActorId and roamingPlatformId, the only optional numeric fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "roamingActorId")

    /**
     * The element type comes from LocationDetailsHeader rather than the scheme classes, so
     * authMethods depends on that screen-level type.
     */
    private val listOfLocationDetailsAuthTypeAdapter:
            JsonAdapter<List<LocationDetailsHeader.LocationDetailsAuthType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LocationDetailsHeader.LocationDetailsAuthType::class.java), emptySet(), "authMethods")

    private val departureTimeTypeAdapter:
            JsonAdapter<LocationsDetailsScheme.DepartureTimeType> =
        moshi.adapter(LocationsDetailsScheme.DepartureTimeType::class.java, emptySet(),
            "departureTimeBehaviourType")

    /**
     * Returns the fixed label GeneratedJsonAdapter(LocationDetails), which is what appears when
     * the adapter is printed.
     */
    override fun toString(): String = StringBuilder(37)
        .append("GeneratedJsonAdapter").append("(").append("LocationDetails").append(")").toString()

    /**
     * Reads exactly one JSON object, leaving the reader after its closing brace, and throws rather
     * than returning a partly filled LocationDetails.
     */
    override fun fromJson(reader: JsonReader): LocationDetails {
        reader.beginObject()
        // Every local starts as null, so after the loop null means the key never appeared; for the
        // six optional fields null is also the final value when the key is absent.
        var id: Long? = null
        var name: String? = null
        var address: Address? = null
        var isPrivate: Boolean? = null
        var access: Access? = null
        var accessDescription: String? = null
        var ownerImage: String? = null
        var owner: String? = null
        var workingTime: List<LocationsDetailsScheme.WorkingTime>? = null
        var isOpen247: Boolean? = null
        var availableEvses: Int? = null
        var friendlyCode: String? = null
        var chargePoints: List<LocationsDetailsScheme.ChargePointScheme>? = null
        var initialPhoto: String? = null
        var roamingActorId: Long? = null
        var roamingPlatformId: Long? = null
        var isFavourite: Boolean? = null
        var authMethods: List<LocationDetailsHeader.LocationDetailsAuthType>? = null
        var departureTimeBehaviourType: LocationsDetailsScheme.DepartureTimeType? = null
        var faultyEvses: Int? = null
        var parkingOccupiedEvses: Int? = null
        var occupiedEvses: Int? = null
        var outOfWorkingTimeEvses: Int? = null
        var outOfCommunicationEvses: Int? = null

        // Keys may come in any order; if a key repeats, the later value overwrites the earlier
        // one, since each branch just assigns.
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its table index, or returns -1 without
            // consuming the name, which is why the -1 branch must skip the name itself.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here at once with
                    // unexpectedNull and the reader path, before the rest of the object is read;
                    // this differs from the missing-key error raised after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    address = addressAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                3 -> {
                    // No null check, so isPrivate ends up null whether the payload sends null or
                    // omits the key.
                    isPrivate = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    access = accessAdapter.fromJson(reader)
                    if (access == null) {
                        throw Util.unexpectedNull("access", "access", reader)
                    }
                }
                5 -> {
                    accessDescription = stringAdapter.fromJson(reader)
                    if (accessDescription == null) {
                        throw Util.unexpectedNull("accessDescription", "accessDescription", reader)
                    }
                }
                6 -> {
                    // ownerImage, owner and initialPhoto skip the null check, so null is a legal
                    // value for each.
                    ownerImage = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    owner = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    workingTime = listOfWorkingTimeAdapter.fromJson(reader)
                    if (workingTime == null) {
                        throw Util.unexpectedNull("workingTime", "workingTime", reader)
                    }
                }
                9 -> {
                    isOpen247 = booleanAdapter.fromJson(reader)
                    if (isOpen247 == null) {
                        throw Util.unexpectedNull("isOpen247", "isOpen247", reader)
                    }
                }
                10 -> {
                    availableEvses = intAdapter.fromJson(reader)
                    if (availableEvses == null) {
                        throw Util.unexpectedNull("availableEvses", "availableEvses", reader)
                    }
                }
                11 -> {
                    friendlyCode = stringAdapter.fromJson(reader)
                    if (friendlyCode == null) {
                        throw Util.unexpectedNull("friendlyCode", "friendlyCode", reader)
                    }
                }
                12 -> {
                    chargePoints = listOfChargePointSchemeAdapter.fromJson(reader)
                    if (chargePoints == null) {
                        throw Util.unexpectedNull("chargePoints", "chargePoints", reader)
                    }
                }
                13 -> {
                    initialPhoto = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    roamingActorId = nullableLongAdapter.fromJson(reader)
                }
                15 -> {
                    roamingPlatformId = nullableLongAdapter.fromJson(reader)
                }
                // The key matched here is the capitalised IsFavourite from the table, while the
                // local is isFavourite; it is passed on as the IsFavourite constructor argument.
                16 -> {
                    isFavourite = booleanAdapter.fromJson(reader)
                    if (isFavourite == null) {
                        throw Util.unexpectedNull("IsFavourite", "IsFavourite", reader)
                    }
                }
                17 -> {
                    authMethods = listOfLocationDetailsAuthTypeAdapter.fromJson(reader)
                    if (authMethods == null) {
                        throw Util.unexpectedNull("authMethods", "authMethods", reader)
                    }
                }
                18 -> {
                    departureTimeBehaviourType = departureTimeTypeAdapter.fromJson(reader)
                    if (departureTimeBehaviourType == null) {
                        throw Util.unexpectedNull("departureTimeBehaviourType",
                            "departureTimeBehaviourType", reader)
                    }
                }
                19 -> {
                    faultyEvses = intAdapter.fromJson(reader)
                    if (faultyEvses == null) {
                        throw Util.unexpectedNull("faultyEvses", "faultyEvses", reader)
                    }
                }
                20 -> {
                    parkingOccupiedEvses = intAdapter.fromJson(reader)
                    if (parkingOccupiedEvses == null) {
                        throw Util.unexpectedNull("parkingOccupiedEvses", "parkingOccupiedEvses",
                            reader)
                    }
                }
                21 -> {
                    occupiedEvses = intAdapter.fromJson(reader)
                    if (occupiedEvses == null) {
                        throw Util.unexpectedNull("occupiedEvses", "occupiedEvses", reader)
                    }
                }
                22 -> {
                    outOfWorkingTimeEvses = intAdapter.fromJson(reader)
                    if (outOfWorkingTimeEvses == null) {
                        throw Util.unexpectedNull("outOfWorkingTimeEvses", "outOfWorkingTimeEvses",
                            reader)
                    }
                }
                23 -> {
                    outOfCommunicationEvses = intAdapter.fromJson(reader)
                    if (outOfCommunicationEvses == null) {
                        throw Util.unexpectedNull("outOfCommunicationEvses",
                            "outOfCommunicationEvses", reader)
                    }
                }
                -1 -> {
                    // An unrecognised key and its whole value, nested objects or arrays included,
                    // are discarded: for {"id":5,"extra":[1,2]} only id is kept.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-field checks run only after the closing brace, which is what lets a required
        // key appear anywhere in the object.
        reader.endObject()
        // Checks run in this fixed order, so the first missing field in it is the one reported: an
        // object lacking both id and name fails on id. Each check also lets Kotlin smart-cast the
        // local to non-null for the constructor call below.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (address == null) {
            throw Util.missingProperty("address", "address", reader)
        }
        if (access == null) {
            throw Util.missingProperty("access", "access", reader)
        }
        if (accessDescription == null) {
            throw Util.missingProperty("accessDescription", "accessDescription", reader)
        }
        if (workingTime == null) {
            throw Util.missingProperty("workingTime", "workingTime", reader)
        }
        if (isOpen247 == null) {
            throw Util.missingProperty("isOpen247", "isOpen247", reader)
        }
        if (availableEvses == null) {
            throw Util.missingProperty("availableEvses", "availableEvses", reader)
        }
        if (friendlyCode == null) {
            throw Util.missingProperty("friendlyCode", "friendlyCode", reader)
        }
        if (chargePoints == null) {
            throw Util.missingProperty("chargePoints", "chargePoints", reader)
        }
        // Reported under the JSON spelling IsFavourite, the key the payload must carry.
        if (isFavourite == null) {
            throw Util.missingProperty("IsFavourite", "IsFavourite", reader)
        }
        if (authMethods == null) {
            throw Util.missingProperty("authMethods", "authMethods", reader)
        }
        if (departureTimeBehaviourType == null) {
            throw Util.missingProperty("departureTimeBehaviourType", "departureTimeBehaviourType",
                reader)
        }
        if (faultyEvses == null) {
            throw Util.missingProperty("faultyEvses", "faultyEvses", reader)
        }
        if (parkingOccupiedEvses == null) {
            throw Util.missingProperty("parkingOccupiedEvses", "parkingOccupiedEvses", reader)
        }
        if (occupiedEvses == null) {
            throw Util.missingProperty("occupiedEvses", "occupiedEvses", reader)
        }
        if (outOfWorkingTimeEvses == null) {
            throw Util.missingProperty("outOfWorkingTimeEvses", "outOfWorkingTimeEvses", reader)
        }
        if (outOfCommunicationEvses == null) {
            throw Util.missingProperty("outOfCommunicationEvses", "outOfCommunicationEvses", reader)
        }
        // The six optional values pass through as possibly null; every other argument is known to
        // be non-null here because of the checks above.
        return LocationDetails(
                id = id,
                name = name,
                address = address,
                isPrivate = isPrivate,
                access = access,
                accessDescription = accessDescription,
                ownerImage = ownerImage,
                owner = owner,
                workingTime = workingTime,
                isOpen247 = isOpen247,
                availableEvses = availableEvses,
                friendlyCode = friendlyCode,
                chargePoints = chargePoints,
                initialPhoto = initialPhoto,
                roamingActorId = roamingActorId,
                roamingPlatformId = roamingPlatformId,
                IsFavourite = isFavourite,
                authMethods = authMethods,
                departureTimeBehaviourType = departureTimeBehaviourType,
                faultyEvses = faultyEvses,
                parkingOccupiedEvses = parkingOccupiedEvses,
                occupiedEvses = occupiedEvses,
                outOfWorkingTimeEvses = outOfWorkingTimeEvses,
                outOfCommunicationEvses = outOfCommunicationEvses
        )
    }

    /**
     * Writes value as one JSON object with all twenty-four keys, in the same order as the options
     * table.
     */
    override fun toJson(writer: JsonWriter, value: LocationDetails?) {
        // A null LocationDetails is refused with this exception rather than written as JSON null;
        // wrapping the adapter with nullSafe() lets callers write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every key is written without condition; for the optional fields a null goes through the
        // nullable delegates, and whether that key then appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("isPrivate")
        nullableBooleanAdapter.toJson(writer, value.isPrivate)
        writer.name("access")
        accessAdapter.toJson(writer, value.access)
        writer.name("accessDescription")
        stringAdapter.toJson(writer, value.accessDescription)
        writer.name("ownerImage")
        nullableStringAdapter.toJson(writer, value.ownerImage)
        writer.name("owner")
        nullableStringAdapter.toJson(writer, value.owner)
        writer.name("workingTime")
        listOfWorkingTimeAdapter.toJson(writer, value.workingTime)
        writer.name("isOpen247")
        booleanAdapter.toJson(writer, value.isOpen247)
        writer.name("availableEvses")
        intAdapter.toJson(writer, value.availableEvses)
        writer.name("friendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)
        writer.name("chargePoints")
        listOfChargePointSchemeAdapter.toJson(writer, value.chargePoints)
        writer.name("initialPhoto")
        nullableStringAdapter.toJson(writer, value.initialPhoto)
        writer.name("roamingActorId")
        nullableLongAdapter.toJson(writer, value.roamingActorId)
        writer.name("roamingPlatformId")
        nullableLongAdapter.toJson(writer, value.roamingPlatformId)
        writer.name("IsFavourite")
        booleanAdapter.toJson(writer, value.IsFavourite)
        writer.name("authMethods")
        listOfLocationDetailsAuthTypeAdapter.toJson(writer, value.authMethods)
        writer.name("departureTimeBehaviourType")
        departureTimeTypeAdapter.toJson(writer, value.departureTimeBehaviourType)
        writer.name("faultyEvses")
        intAdapter.toJson(writer, value.faultyEvses)
        writer.name("parkingOccupiedEvses")
        intAdapter.toJson(writer, value.parkingOccupiedEvses)
        writer.name("occupiedEvses")
        intAdapter.toJson(writer, value.occupiedEvses)
        writer.name("outOfWorkingTimeEvses")
        intAdapter.toJson(writer, value.outOfWorkingTimeEvses)
        writer.name("outOfCommunicationEvses")
        intAdapter.toJson(writer, value.outOfCommunicationEvses)
        // Keys that fromJson skipped are not reproduced, so reading and then writing can drop
        // entries that were present in the input JSON.
        writer.endObject()
    }

}
