/*
 * Converts a UserVehicleDetails to and from a JSON object whose keys start with a capital letter,
 * using Moshi. fromJson takes keys in any order, looks each one up in options by index, hands its
 * value to the adapter for that field's type and skips unknown keys. It then throws if any of the
 * seven required fields is null or missing. The seven connector, current, power and voltage fields
 * may be null or absent. The adapters are built once in the constructor and shared by every call,
 * and toJson writes all fourteen keys in one fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserVehicleDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserVehicleDetails>() {
    /**
     * selectName returns the position of the matched name in this list, and fromJson's branches 0
     * to 13 depend on that order: "BatteryCapacity" is at index 4, so it lands in branch 4.
     * Matching is exact, so a key written "id" returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
        "VehicleBrand", "VehicleModel", "MaximumRange", "BatteryCapacity", "ACconnectorType",
        "DCconnectorType", "MinChargingCurrentAC", "MaxChargingCurrentAC", "NumberOfPhases",
        "StandardsCompatibility", "MinChargingPowerDC", "MaxChargingPowerDC", "VoltageDCCharging")

    /**
     * The third argument only names a field for Moshi's error messages; it is not a JSON key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> =
        moshi.adapter(ShortVehicleBrand::class.java, emptySet(), "vehicleBrand")

    private val vehicleModelAdapter: JsonAdapter<VehicleModel> =
        moshi.adapter(VehicleModel::class.java, emptySet(), "vehicleModel")

    /**
     * Shared by maximumRange and numberOfPhases, even though the name passed here is only
     * "maximumRange".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "maximumRange")

    /**
     * Uses the primitive float type, so this adapter is the strict one for the required
     * batteryCapacity; the boxed type is used for the nullable floats below.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "batteryCapacity")

    /**
     * Shared by both connector types; a JSON null yields null here instead of an error.
     */
    private val nullableIdWrappingObjectAdapter: JsonAdapter<IdWrappingObject?> =
        moshi.adapter(IdWrappingObject::class.java, emptySet(), "acConnectorType")

    /**
     * javaObjectType asks for the boxed Float, so Moshi's adapter accepts JSON null; it is shared
     * by all five nullable float fields.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "minChargingCurrentAC")

    private val standardsCompatibilityAdapter: JsonAdapter<StandardsCompatibility> =
        moshi.adapter(StandardsCompatibility::class.java, emptySet(), "standardsCompatibility")

    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("UserVehicleDetails").append(')').toString()

    override fun fromJson(reader: JsonReader): UserVehicleDetails {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared; if a key appears twice, the later value wins.
        var id: Long? = null
        var vehicleBrand: ShortVehicleBrand? = null
        var vehicleModel: VehicleModel? = null
        var maximumRange: Int? = null
        var batteryCapacity: Float? = null
        var acConnectorType: IdWrappingObject? = null
        var dcConnectorType: IdWrappingObject? = null
        var minChargingCurrentAC: Float? = null
        var maxChargingCurrentAC: Float? = null
        var numberOfPhases: Int? = null
        var standardsCompatibility: StandardsCompatibility? = null
        var minChargingPowerDC: Float? = null
        var maxChargingPowerDC: Float? = null
        var voltageDCCharging: Float? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both calls are needed: skipName leaves the reader on the value, and
                    // skipValue then steps over it, however deeply it is nested.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    // Throws at once when the key is present but holds null; this is a different
                    // error from the missingProperty checks after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }

                1 -> {
                    vehicleBrand = shortVehicleBrandAdapter.fromJson(reader)
                    if (vehicleBrand == null) {
                        throw Util.unexpectedNull("vehicleBrand", "VehicleBrand", reader)
                    }
                }

                2 -> {
                    vehicleModel = vehicleModelAdapter.fromJson(reader)
                    if (vehicleModel == null) {
                        throw Util.unexpectedNull("vehicleModel", "VehicleModel", reader)
                    }
                }

                3 -> {
                    maximumRange = intAdapter.fromJson(reader)
                    if (maximumRange == null) {
                        throw Util.unexpectedNull("maximumRange", "MaximumRange", reader)
                    }
                }

                4 -> {
                    batteryCapacity = floatAdapter.fromJson(reader)
                    if (batteryCapacity == null) {
                        throw Util.unexpectedNull("batteryCapacity", "BatteryCapacity", reader)
                    }
                }

                // Nullable fields have no check, so an explicit null and a missing key both leave
                // null.
                5 -> acConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)

                6 -> dcConnectorType = nullableIdWrappingObjectAdapter.fromJson(reader)

                7 -> minChargingCurrentAC = nullableFloatAdapter.fromJson(reader)

                8 -> maxChargingCurrentAC = nullableFloatAdapter.fromJson(reader)

                9 -> {
                    numberOfPhases = intAdapter.fromJson(reader)
                    if (numberOfPhases == null) {
                        throw Util.unexpectedNull("numberOfPhases", "NumberOfPhases", reader)
                    }
                }

                10 -> {
                    standardsCompatibility = standardsCompatibilityAdapter.fromJson(reader)
                    if (standardsCompatibility == null) {
                        throw Util.unexpectedNull("standardsCompatibility", "StandardsCompatibility", reader)
                    }
                }

                11 -> minChargingPowerDC = nullableFloatAdapter.fromJson(reader)

                12 -> maxChargingPowerDC = nullableFloatAdapter.fromJson(reader)

                13 -> voltageDCCharging = nullableFloatAdapter.fromJson(reader)
            }
        }

        // Reads the closing brace; the required-field checks wait until then, so a missing key is
        // reported only after the whole object is consumed.
        reader.endObject()

        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        }
        if (vehicleBrand == null) {
            throw Util.missingProperty("vehicleBrand", "VehicleBrand", reader)
        }
        if (vehicleModel == null) {
            throw Util.missingProperty("vehicleModel", "VehicleModel", reader)
        }
        if (maximumRange == null) {
            throw Util.missingProperty("maximumRange", "MaximumRange", reader)
        }
        if (batteryCapacity == null) {
            throw Util.missingProperty("batteryCapacity", "BatteryCapacity", reader)
        }
        if (numberOfPhases == null) {
            throw Util.missingProperty("numberOfPhases", "NumberOfPhases", reader)
        }
        if (standardsCompatibility == null) {
            throw Util.missingProperty("standardsCompatibility", "StandardsCompatibility", reader)
        }

        // By this point the checks above have smart-cast every required local to non-null.
        return UserVehicleDetails(
            id,
            vehicleBrand,
            vehicleModel,
            maximumRange,
            batteryCapacity,
            acConnectorType,
            dcConnectorType,
            minChargingCurrentAC,
            maxChargingCurrentAC,
            numberOfPhases,
            standardsCompatibility,
            minChargingPowerDC,
            maxChargingPowerDC,
            voltageDCCharging
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserVehicleDetails?) {
        if (value_ == null) {
            // Unlike the nullable fields, the object itself is never written as JSON null; a
            // caller that must write null has to wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("Id")
            longAdapter.toJson(writer, value_.id)
            writer.name("VehicleBrand")
            shortVehicleBrandAdapter.toJson(writer, value_.vehicleBrand)
            writer.name("VehicleModel")
            vehicleModelAdapter.toJson(writer, value_.vehicleModel)
            writer.name("MaximumRange")
            intAdapter.toJson(writer, value_.maximumRange)
            writer.name("BatteryCapacity")
            floatAdapter.toJson(writer, value_.batteryCapacity)
            writer.name("ACconnectorType")
            // A null here goes through the nullable adapter as a JSON null; whether the key is
            // kept then depends on the writer's serializeNulls setting.
            nullableIdWrappingObjectAdapter.toJson(writer, value_.acConnectorType)
            writer.name("DCconnectorType")
            nullableIdWrappingObjectAdapter.toJson(writer, value_.dcConnectorType)
            writer.name("MinChargingCurrentAC")
            nullableFloatAdapter.toJson(writer, value_.minChargingCurrentAC)
            writer.name("MaxChargingCurrentAC")
            nullableFloatAdapter.toJson(writer, value_.maxChargingCurrentAC)
            writer.name("NumberOfPhases")
            intAdapter.toJson(writer, value_.numberOfPhases)
            writer.name("StandardsCompatibility")
            standardsCompatibilityAdapter.toJson(writer, value_.standardsCompatibility)
            writer.name("MinChargingPowerDC")
            nullableFloatAdapter.toJson(writer, value_.minChargingPowerDC)
            writer.name("MaxChargingPowerDC")
            nullableFloatAdapter.toJson(writer, value_.maxChargingPowerDC)
            writer.name("VoltageDCCharging")
            nullableFloatAdapter.toJson(writer, value_.voltageDCCharging)
            writer.endObject()
        }
    }
}
