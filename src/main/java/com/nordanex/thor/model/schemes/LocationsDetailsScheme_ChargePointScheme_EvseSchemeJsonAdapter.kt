/*
 * Converts the EvseScheme model to and from JSON with Moshi. Each capitalized JSON key maps to a
 * constructor parameter, and each value goes through a per-type adapter obtained from the Moshi
 * instance when the adapter is built. fromJson reads keys in any order into local variables and
 * records in a bitmask which defaulted parameters were seen. It then calls either the primary
 * constructor or a cached reflective one that lets the class apply its own defaults. toJson writes
 * all fourteen keys in a fixed order, and the only mutable state is the cached constructor, filled
 * the first time it is needed.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ParkingStatusScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LocationsDetailsScheme_ChargePointScheme_EvseSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargePointScheme.EvseScheme>() {
    /**
     * The position of each name is what selectName returns and what the when branches in fromJson
     * switch on, so reordering this list without renumbering those branches would route values
     * into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "FriendlyCode", "NumPhases", "LidLocking", "MaxPower",
        "MaxCurrent", "ReservationMgmEnabled", "RemoteStartEnabled", "Connectors", "ParkingSensorInstalled",
        "ParkingBarrierManagable", "ParkingStatus", "ParkingSensorId", "InstanceParkingSystemId"
    )

    /**
     * The third argument is the property name Moshi reports in error messages; adapters below are
     * reused for several keys even though each was requested under one property name.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "friendlyCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "numPhases")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lidLocking")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "maxPower")

    /**
     * This non-null boolean adapter is shared by ReservationMgmEnabled, RemoteStartEnabled,
     * ParkingSensorInstalled and ParkingBarrierManagable, for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "reservationMgmEnabled"
    )

    private val listOfConnectorSchemeAdapter: JsonAdapter<List<ChargePointScheme.EvseScheme.ConnectorScheme>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChargePointScheme.EvseScheme.ConnectorScheme::class.java
            ),
            emptySet(),
            "connectors"
        )

    private val nullableParkingStatusSchemeAdapter: JsonAdapter<ParkingStatusScheme?> =
        moshi.adapter(ParkingStatusScheme::class.java, emptySet(), "parkingStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parkingSensorId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "instanceParkingSystemId")

    /**
     * The reflective default-argument constructor is looked up only while this is null, and only
     * on a fromJson call that lacks a defaulted key. Volatile makes the stored value visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ChargePointScheme.EvseScheme>? = null

    /**
     * The capacity 73 matches the result exactly: 21 characters of prefix, 51 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(73).apply { append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme.EvseScheme").append(')') }
            .toString()

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. Required values are
     * checked only after the whole object is consumed, so an absent key is reported by
     * missingProperty rather than inside the loop.
     */
    override fun fromJson(reader: JsonReader): EvseScheme {
        var id: Long? = null
        var friendlyCode: String? = null
        var powerType: Int? = null
        var maxCurrent: Int? = null
        // These three booleans start false only as placeholders; if their key never appears, the
        // still-set mask bit makes the constructor use the class default instead.
        var isReservationEnabled: Boolean = false
        var isRemoteStartEnabled: Boolean? = null
        var lidLocking: Boolean? = null
        var maxPower: Float? = null
        var connectors: List<ConnectorScheme>? = null
        var isParkingSensorInstalled: Boolean = false
        var hasControllableParkingBarrier: Boolean = false
        var parkingStatus: ParkingStatusScheme? = null
        var parkingSensorId: String? = null
        var instanceParkingSystemId: Int? = null
        // Bits of defaulted parameters are cleared once they are read from JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null property fails at once, naming both the
                // Kotlin property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> friendlyCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
                2 -> powerType =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numPhases", "NumPhases", reader)
                // Nullable keys accept JSON null and clear no mask bit; when absent they stay
                // null.
                3 -> lidLocking = nullableBooleanAdapter.fromJson(reader)
                4 -> maxPower = nullableFloatAdapter.fromJson(reader)
                5 -> maxCurrent =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCurrent", "MaxCurrent", reader)
                6 -> {
                    isReservationEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reservationMgmEnabled",
                            "ReservationMgmEnabled",
                            reader
                        )
                    // This clears bit 6, the parameter position of reservationMgmEnabled; bits 9
                    // and 10 are cleared the same way below.
                    mask = mask and (1 shl 6).inv()
                }
                7 -> isRemoteStartEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remoteStartEnabled", "RemoteStartEnabled", reader)
                8 -> connectors = listOfConnectorSchemeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connectors", "Connectors", reader)
                9 -> {
                    isParkingSensorInstalled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isParkingSensorInstalled", "ParkingSensorInstalled", reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    hasControllableParkingBarrier = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasControllableParkingBarrier", "ParkingBarrierManagable", reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    parkingStatus = nullableParkingStatusSchemeAdapter.fromJson(reader)
                }
                12 -> {
                    parkingSensorId = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    instanceParkingSystemId = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used directly
        if (mask == -1601) {
            // -1601 is -1 with bits 6, 9 and 10 cleared (-1 - 64 - 512 - 1024), so all three
            // defaulted booleans were read and no reflection is needed. The required values are
            // still null-checked here.
            return EvseScheme(
                id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
                powerType ?: throw Util.missingProperty("numPhases", "NumPhases", reader),
                lidLocking,
                maxPower,
                maxCurrent ?: throw Util.missingProperty("maxCurrent", "MaxCurrent", reader),
                isReservationEnabled,
                isRemoteStartEnabled
                    ?: throw Util.missingProperty("remoteStartEnabled", "RemoteStartEnabled", reader),
                connectors ?: throw Util.missingProperty("connectors", "Connectors", reader),
                isParkingSensorInstalled,
                hasControllableParkingBarrier,
                parkingStatus,
                parkingSensorId,
                instanceParkingSystemId,
            )
        } else {
            // For example, JSON without ParkingSensorInstalled leaves bit 9 set, so the mask is -1
            // - 64 - 1024 = -1089 and reading lands here. The parameter types mirror the primary
            // constructor, followed by one int for the mask and the marker type.
            val localConstructorRef = constructorRef ?: EvseScheme::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ParkingStatusScheme::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Arguments follow the order of the lookup above. Wherever a mask bit remains set, the
            // placeholder false for that boolean is replaced by the class default, and the
            // trailing null fills the marker parameter.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "Id", reader),
                friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
                powerType ?: throw Util.missingProperty("numPhases", "NumPhases", reader),
                lidLocking,
                maxPower,
                maxCurrent ?: throw Util.missingProperty("maxCurrent", "MaxCurrent", reader),
                isReservationEnabled,
                isRemoteStartEnabled
                    ?: throw Util.missingProperty("remoteStartEnabled", "RemoteStartEnabled", reader),
                connectors ?: throw Util.missingProperty("connectors", "Connectors", reader),
                isParkingSensorInstalled,
                hasControllableParkingBarrier,
                parkingStatus,
                parkingSensorId,
                instanceParkingSystemId,
                mask,
                null
            )
        }
    }

    /**
     * Every key is written in options order, nullable ones included; whether a null value appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EvseScheme?) {
        if (value_ == null) {
            // This adapter never writes a null object itself; callers that need it must wrap it
            // with nullSafe so null is handled before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.name("NumPhases")
        // The same int adapter serves both NumPhases and MaxCurrent.
        intAdapter.toJson(writer, value_.numPhases)
        writer.name("LidLocking")
        nullableBooleanAdapter.toJson(writer, value_.lidLocking)
        writer.name("MaxPower")
        nullableFloatAdapter.toJson(writer, value_.maxPower)
        writer.name("MaxCurrent")
        intAdapter.toJson(writer, value_.maxCurrent)
        writer.name("ReservationMgmEnabled")
        booleanAdapter.toJson(writer, value_.reservationMgmEnabled)
        writer.name("RemoteStartEnabled")
        booleanAdapter.toJson(writer, value_.remoteStartEnabled)
        writer.name("Connectors")
        listOfConnectorSchemeAdapter.toJson(writer, value_.connectors)
        writer.name("ParkingSensorInstalled")
        booleanAdapter.toJson(writer, value_.isParkingSensorInstalled)
        writer.name("ParkingBarrierManagable")
        booleanAdapter.toJson(writer, value_.hasControllableParkingBarrier)
        writer.name("ParkingStatus")
        // ParkingStatus, ParkingSensorId and InstanceParkingSystemId use the nullable adapters,
        // matching how fromJson accepts null for them.
        nullableParkingStatusSchemeAdapter.toJson(writer, value_.parkingStatus)
        writer.name("ParkingSensorId")
        nullableStringAdapter.toJson(writer, value_.parkingSensorId)
        writer.name("InstanceParkingSystemId")
        nullableIntAdapter.toJson(writer, value_.instanceParkingSystemId)
        writer.endObject()
    }
}
