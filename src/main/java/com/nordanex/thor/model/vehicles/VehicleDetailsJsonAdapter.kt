/*
 * Converts VehicleDetails to and from a JSON object with capitalised keys using Moshi. The
 * constructor asks the given Moshi instance for one delegate adapter per value type. fromJson
 * matches each key against the options table by index and passes the value to the matching
 * delegate. Once the object is closed, it builds VehicleDetails from the collected values. toJson
 * writes every key in a fixed order through the same delegates. Properties read through
 * non-nullable delegates must be present and non-null, while the connector types, the charging
 * figures and YearTo may be absent or null.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleDetails>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering or inserting a name means renumbering the when branches; for example "YearFrom"
     * is index 4 and "YearTo" is index 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
        "Title",
        "VehicleBrand",
        "VehicleModel",
        "YearFrom",
        "MaximumRange",
        "BatteryCapacity",
        "ACconnectorType",
        "MinChargingCurrentAC",
        "MaxChargingCurrentAC",
        "NumberOfPhases",
        "StandardsCompatibility",
        "DCconnectorType",
        "MinChargingPowerDC",
        "MaxChargingPowerDC",
        "VoltageDCCharging",
        "YearTo")

    /**
     * The trailing name passed with each lookup is the property name Moshi reports if it cannot
     * supply an adapter for the type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> =
        moshi.adapter(ShortVehicleBrand::class.java, emptySet(), "vehicleBrand")

    private val vehicleModelAdapter: JsonAdapter<VehicleModel> =
        moshi.adapter(VehicleModel::class.java, emptySet(), "vehicleModel")

    /**
     * One delegate serves every property of its type: this one reads and writes YearFrom,
     * MaximumRange and NumberOfPhases.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "yearFrom")

    /**
     * Used only for BatteryCapacity; the five optional charging figures go through
     * nullableFloatAdapter instead.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "batteryCapacity")

    /**
     * Shared by ACconnectorType and DCconnectorType; its result is stored without a null check, so
     * a JSON null leaves the property null.
     */
    private val nullableIdWrappingObjectAdapter: JsonAdapter<IdWrappingObject?> =
        moshi.adapter(IdWrappingObject::class.java, emptySet(), "acConnectorType")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "minChargingCurrentAC")

    private val standardsCompatibilityAdapter: JsonAdapter<StandardsCompatibility> =
        moshi.adapter(StandardsCompatibility::class.java, emptySet(), "standardsCompatibility")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "yearTo")

    /**
     * The capacity equals the finished text length: 21 characters for the prefix, 14 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VehicleDetails").append(')')
    }

    /**
     * Each local starts as null so that a key never seen can be told apart from one that was read.
     * A required key holding JSON null throws unexpectedNull inside the loop, and a required key
     * that never appears throws missingProperty after it. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VehicleDetails {
        var id: Long? = null
        var title: String? = null
        var vehicleBrand: ShortVehicleBrand? = null
        var vehicleModel: VehicleModel? = null
        var yearFrom: Int? = null
        var maximumRange: Int? = null
        var batteryCapacity: Float? = null
        var acConnectorType: IdWrappingObject? = null
        var minChargingCurrentAC: Float? = null
        var maxChargingCurrentAC: Float? = null
        var numberOfPhases: Int? = null
        var standardsCompatibility: StandardsCompatibility? = null
        var dcConnectorType: IdWrappingObject? = null
        var minChargingPowerDC: Float? = null
        var maxChargingPowerDC: Float? = null
        var voltageDCCharging: Float? = null
        var yearTo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched name's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> { id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                    reader) }
                1 -> { title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "Title", reader) }
                2 -> { vehicleBrand = shortVehicleBrandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleBrand",
                    "VehicleBrand", reader) }
                3 -> { vehicleModel = vehicleModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleModel",
                    "VehicleModel", reader) }
                4 -> { yearFrom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearFrom",
                    "YearFrom", reader) }
                5 -> { maximumRange = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumRange",
                    "MaximumRange", reader) }
                6 -> { batteryCapacity = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batteryCapacity",
                    "BatteryCapacity", reader) }
                // Optional key: the delegate's result, null included, is stored as is.
                7 -> { acConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader) }
                8 -> { minChargingCurrentAC = nullableFloatAdapter.fromJson(reader) }
                9 -> { maxChargingCurrentAC = nullableFloatAdapter.fromJson(reader) }
                10 -> { numberOfPhases = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPhases",
                    "NumberOfPhases", reader) }
                11 -> { standardsCompatibility = standardsCompatibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standardsCompatibility",
                    "StandardsCompatibility", reader) }
                12 -> { dcConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader) }
                13 -> { minChargingPowerDC = nullableFloatAdapter.fromJson(reader) }
                14 -> { maxChargingPowerDC = nullableFloatAdapter.fromJson(reader) }
                15 -> { voltageDCCharging = nullableFloatAdapter.fromJson(reader) }
                16 -> { yearTo = nullableIntAdapter.fromJson(reader) }
                -1 -> { reader.skipName()
                    // skipName has already consumed the unknown key, and skipValue discards its
                    // value whatever its shape, nested objects and arrays included.
                    reader.skipValue() }
            }
        }
        // Consumes the closing brace so that the reader sits after this object for whoever called
        // this adapter.
        reader.endObject()
        // Required properties are checked in argument order, so when several are missing only the
        // first, Id, is reported; absent optional properties pass through as null.
        return VehicleDetails(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader),
            vehicleBrand = vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand",
                    reader),
            vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel",
                    reader),
            yearFrom = yearFrom ?: throw Util.missingProperty("yearFrom", "YearFrom", reader),
            maximumRange = maximumRange ?: throw Util.missingProperty("maximumRange", "MaximumRange",
                    reader),
            batteryCapacity = batteryCapacity ?: throw Util.missingProperty("batteryCapacity",
                    "BatteryCapacity", reader),
            acConnectorType = acConnectorType,
            minChargingCurrentAC = minChargingCurrentAC,
            maxChargingCurrentAC = maxChargingCurrentAC,
            numberOfPhases = numberOfPhases ?: throw Util.missingProperty("numberOfPhases",
                    "NumberOfPhases", reader),
            standardsCompatibility = standardsCompatibility ?: throw
                    Util.missingProperty("standardsCompatibility", "StandardsCompatibility", reader),
            dcConnectorType = dcConnectorType,
            minChargingPowerDC = minChargingPowerDC,
            maxChargingPowerDC = maxChargingPowerDC,
            voltageDCCharging = voltageDCCharging,
            yearTo = yearTo
        )
    }

    /**
     * The parameter is nullable only to match the JsonAdapter signature; callers that need to
     * write null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seventeen keys are written in options order, optional ones included; for a null
        // optional value the nullable delegate writes null, and whether that pair appears in the
        // output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("VehicleBrand")
        shortVehicleBrandAdapter.toJson(writer, value_.vehicleBrand)
        writer.name("VehicleModel")
        vehicleModelAdapter.toJson(writer, value_.vehicleModel)
        writer.name("YearFrom")
        intAdapter.toJson(writer, value_.yearFrom)
        writer.name("MaximumRange")
        intAdapter.toJson(writer, value_.maximumRange)
        writer.name("BatteryCapacity")
        floatAdapter.toJson(writer, value_.batteryCapacity)
        writer.name("ACconnectorType")
        nullableIdWrappingObjectAdapter.toJson(writer, value_.acConnectorType)
        writer.name("MinChargingCurrentAC")
        nullableFloatAdapter.toJson(writer, value_.minChargingCurrentAC)
        writer.name("MaxChargingCurrentAC")
        nullableFloatAdapter.toJson(writer, value_.maxChargingCurrentAC)
        writer.name("NumberOfPhases")
        intAdapter.toJson(writer, value_.numberOfPhases)
        writer.name("StandardsCompatibility")
        standardsCompatibilityAdapter.toJson(writer, value_.standardsCompatibility)
        writer.name("DCconnectorType")
        nullableIdWrappingObjectAdapter.toJson(writer, value_.dcConnectorType)
        writer.name("MinChargingPowerDC")
        nullableFloatAdapter.toJson(writer, value_.minChargingPowerDC)
        writer.name("MaxChargingPowerDC")
        nullableFloatAdapter.toJson(writer, value_.maxChargingPowerDC)
        writer.name("VoltageDCCharging")
        nullableFloatAdapter.toJson(writer, value_.voltageDCCharging)
        writer.name("YearTo")
        nullableIntAdapter.toJson(writer, value_.yearTo)
        writer.endObject()
    }
}
