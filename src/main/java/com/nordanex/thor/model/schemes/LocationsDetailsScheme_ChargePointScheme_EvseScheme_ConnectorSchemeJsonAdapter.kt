/*
 * Converts ConnectorScheme objects to and from JSON objects with capitalised keys such as "Id" and
 * "Tariffs", using a separate Moshi adapter for each property type. fromJson reads the keys in any
 * order into local variables, then builds the object in one of two ways. If OutOfWorkingTime was
 * present it calls the primary constructor directly; otherwise it calls the Kotlin
 * default-argument constructor, found once by reflection and cached. toJson writes all eleven keys
 * in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>() {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep the same order as this list.
     */
    private val options = JsonReader.Options.of(
        "Id", "LocationId", "ProtocolConnectorCode", "Type", "Status",
        "NumberOfPhases", "OutOfWorkingTime", "PaymentRequired", "RatingIndex", "Tariffs", "TariffComplexity"
    )

    /**
     * Id and LocationId share this adapter, and both booleans and both non-null ints share the
     * adapters below; the last argument only labels the property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "protocolConnectorCode")
    private val connectorTypesSchemeAdapter: JsonAdapter<ConnectorTypesScheme> =
        moshi.adapter(ConnectorTypesScheme::class.java, emptySet(), "type")
    private val connectorStatusSchemeAdapter: JsonAdapter<ConnectorStatusScheme> =
        moshi.adapter(ConnectorStatusScheme::class.java, emptySet(), "status")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numberOfPhases")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "outOfWorkingTime")
    /**
     * The declared type is nullable, so an explicit JSON null for Tariffs is accepted and kept as
     * null instead of raising an error.
     */
    private val nullableListOfConnectorTariffSchemeAdapter=
            moshi.adapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>?>(
        Types.newParameterizedType(
            List::class.java,
            LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme::class.java
        ), emptySet(), "tariffs")
    /**
     * The boxed Int type allows null here, unlike intAdapter, so TariffComplexity may be null or
     * absent.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "tariffComplexity")

    /**
     * Caches the reflected default-argument constructor. Two threads may both perform the lookup,
     * and whichever stores last wins; both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme)"

    /**
     * Required keys whose value is JSON null fail at once with unexpectedNull. Required keys that
     * never appear fail after the whole object is read, with missingProperty. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme {
        var status: ConnectorStatusScheme? = null
        var numberOfPhases: Int? = null
        // Starts as false rather than null, so it can be passed as a primitive boolean to the
        // reflective constructor even when the key is absent; there the mask tells Kotlin to
        // ignore it.
        var outOfWorkingTime: Boolean? = false
        var paymentRequired: Boolean? = null
        var ratingIndex: Int? = null
        var tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>? = null
        var tariffComplexity: Int? = null

        // All bits start set; a bit is cleared once its defaulted property is read. Only bit 6,
        // for OutOfWorkingTime, is ever cleared.
        var mask0 = 0.inv()

        var id: Long? = null
        var locationId: Long? = null
        var protocolConnectorCode: String? = null
        var type: ConnectorTypesScheme? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->               id = longAdapter.fromJson(reader)
                    ?:
                    throw Util.unexpectedNull("id", "Id", reader)
                1 ->               locationId = longAdapter.fromJson(reader)
                    ?:
                    throw Util.unexpectedNull("locationId", "LocationId", reader)
                2 ->               protocolConnectorCode = stringAdapter.fromJson(reader)
                    ?:
                    throw Util.unexpectedNull("protocolConnectorCode", "ProtocolConnectorCode", reader)
                3 ->               type = connectorTypesSchemeAdapter.fromJson(reader)
                    ?:
                    throw Util.unexpectedNull("type", "Type", reader)
                4 ->               status = connectorStatusSchemeAdapter.fromJson(reader)
                    ?:
                    throw Util.unexpectedNull("status", "Status", reader)
                5 -> {
                    numberOfPhases = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("numberOfPhases", "NumberOfPhases", reader)
                }
                6 -> {
                    outOfWorkingTime = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("outOfWorkingTime", "OutOfWorkingTime", reader)
                    // Bit 6 matches the seventh constructor parameter, outOfWorkingTime. For
                    // example, with the key present, mask0 becomes -1 with 0x40 cleared
                    // (0xFFFFFFBF), which is the value tested after the loop.
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    paymentRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentRequired", "PaymentRequired", reader)
                }
                8 -> {
                    ratingIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratingIndex", "RatingIndex", reader)
                }
                // No null check on this branch or the next, since both properties are nullable.
                9 -> tariffs = nullableListOfConnectorTariffSchemeAdapter.fromJson(reader)
                10 -> tariffComplexity = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    // The continue makes no difference, because the loop ends after the when;
                    // skipName and skipValue must both run so the reader moves past the whole
                    // unknown entry.
                    continue
                }
            }
        }
        reader.endObject()

        // All properties with defaults were present, so the primary constructor can be used.
        if (mask0 == 0x00000040.inv()) {
            // Reached only when OutOfWorkingTime was read, so the non-null assertion cannot fail:
            // the value came from a branch that already rejected null.
            return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                locationId = locationId ?: throw Util.missingProperty("locationId", "LocationId", reader),
                protocolConnectorCode =
                    protocolConnectorCode ?: throw Util.missingProperty("protocolConnectorCode", "ProtocolConnectorCode", reader),
                type = type ?: throw Util.missingProperty("type", "Type", reader),
                status = status ?: throw Util.missingProperty("status", "Status", reader),
                numberOfPhases = numberOfPhases ?: throw Util.missingProperty("numberOfPhases", "NumberOfPhases", reader),
                outOfWorkingTime = outOfWorkingTime!!,
                paymentRequired = paymentRequired ?: throw Util.missingProperty("paymentRequired", "PaymentRequired", reader),
                ratingIndex = ratingIndex ?: throw Util.missingProperty("ratingIndex", "RatingIndex", reader),
                tariffs = tariffs,
                tariffComplexity = tariffComplexity
            )
        } else {
            // The parameter list is the eleven properties, then one int mask and the marker. This
            // matches how Kotlin compiles a constructor with default arguments. The marker's value
            // is always passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?:
                LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    ConnectorTypesScheme::class.java,
                    ConnectorStatusScheme::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored after the first successful lookup so later calls skip
                    // getDeclaredConstructor.
                    constructorRef = it
                }
            // The arguments follow the reflected signature exactly. mask0 goes in the mask slot;
            // with OutOfWorkingTime absent it is still -1, so bit 6 makes the constructor compute
            // its own default instead of using false.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "Id", reader),
                locationId ?: throw Util.missingProperty("locationId", "LocationId", reader),
                protocolConnectorCode ?: throw Util.missingProperty("protocolConnectorCode", "ProtocolConnectorCode", reader),
                type ?: throw Util.missingProperty("type", "Type", reader),
                status ?: throw Util.missingProperty("status", "Status", reader),
                numberOfPhases ?: throw Util.missingProperty("numberOfPhases", "NumberOfPhases", reader),
                outOfWorkingTime,
                paymentRequired ?: throw Util.missingProperty("paymentRequired", "PaymentRequired", reader),
                ratingIndex ?: throw Util.missingProperty("ratingIndex", "RatingIndex", reader),
                tariffs,
                tariffComplexity,
                mask0,
                null
            )
        }
    }

    /**
     * The adapter itself rejects null; callers who need to write null must wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even when tariffs or tariffComplexity is null. Whether such a null
        // entry appears in the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("LocationId")
        longAdapter.toJson(writer, value_.locationId)
        writer.name("ProtocolConnectorCode")
        stringAdapter.toJson(writer, value_.protocolConnectorCode)
        writer.name("Type")
        connectorTypesSchemeAdapter.toJson(writer, value_.type)
        writer.name("Status")
        connectorStatusSchemeAdapter.toJson(writer, value_.status)
        writer.name("NumberOfPhases")
        intAdapter.toJson(writer, value_.numberOfPhases)
        writer.name("OutOfWorkingTime")
        booleanAdapter.toJson(writer, value_.outOfWorkingTime)
        writer.name("PaymentRequired")
        booleanAdapter.toJson(writer, value_.paymentRequired)
        writer.name("RatingIndex")
        intAdapter.toJson(writer, value_.ratingIndex)
        writer.name("Tariffs")
        // Passes the list through the nullable adapter, so a null list reaches the writer as a
        // JSON null instead of raising an error.
        nullableListOfConnectorTariffSchemeAdapter.toJson(writer, value_.tariffs)
        writer.name("TariffComplexity")
        nullableIntAdapter.toJson(writer, value_.tariffComplexity)
        writer.endObject()
    }
}
