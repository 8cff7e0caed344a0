/*
 * Converts Authorize.Vehicle to and from a JSON object with the keys Id, VehicleBrand,
 * VehicleModel and IsDefaultVehicle. The two nested objects are passed to the adapters Moshi
 * supplies for their types. While reading, a bit mask records whether IsDefaultVehicle appeared.
 * If it did, the Kotlin constructor is called directly; otherwise a constructor found by
 * reflection is invoked with the mask, so the class's own default applies. That constructor is
 * cached in a field shared by every read on this adapter. Writing always emits all four keys.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Authorize_VehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authorize.Vehicle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "VehicleBrand", "VehicleModel", "IsDefaultVehicle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val vehicleBrandAdapter: JsonAdapter<Authorize.Vehicle.VehicleBrand> =
        moshi.adapter(Authorize.Vehicle.VehicleBrand::class.java, emptySet(),
            "vehicleBrand")

    private val vehicleModelAdapter: JsonAdapter<Authorize.Vehicle.VehicleModel> =
        moshi.adapter(Authorize.Vehicle.VehicleModel::class.java, emptySet(),
            "vehicleModel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isDefaultVehicle")

    @Volatile
    private var constructorRef: Constructor<Authorize.Vehicle>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Authorize.Vehicle").append(')')
    }

    override fun fromJson(reader: JsonReader): Authorize.Vehicle {
        var id: Int? = null
        var vehicleBrand: Authorize.Vehicle.VehicleBrand? = null
        var vehicleModel: Authorize.Vehicle.VehicleModel? = null
        // This false reaches the object only when bit 3 is later cleared; otherwise the mask tells
        // the constructor to ignore it and use its default.
        var isDefaultVehicle: Boolean? = false
        // Bit 3 is cleared once isDefaultVehicle has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "Id", reader)
                }
                1 -> {
                    vehicleBrand = vehicleBrandAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vehicleBrand", "VehicleBrand", reader)
                }
                2 -> {
                    vehicleModel = vehicleModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vehicleModel", "VehicleModel", reader)
                }
                3 -> {
                    isDefaultVehicle = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isDefaultVehicle", "IsDefaultVehicle", reader)
                    // Reached only after a non-null boolean was read, so an explicit JSON null
                    // throws above and never marks the property as present.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with every bit set, and only bit 3 is ever cleared. Here it is
        // therefore either -9, meaning IsDefaultVehicle was read, or -1, meaning it was absent.
        if (mask0 == (1 shl 3).inv()) {
            // Every defaulted property was present, so the primary constructor can be used
            return Authorize.Vehicle(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                vehicleBrand = vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand", reader),
                vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel", reader),
                isDefaultVehicle = isDefaultVehicle as Boolean
            )
        } else {
            // Use the synthetic defaults constructor so missing properties take their default values
            val localConstructor: Constructor<Authorize.Vehicle> = this.constructorRef
                ?: Authorize.Vehicle::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Authorize.Vehicle.VehicleBrand::class.java,
                    Authorize.Vehicle.VehicleModel::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the looked-up parameter types: the four properties, the mask whose
            // set bit 3 makes the constructor substitute its default for isDefaultVehicle, and
            // null for the marker slot. Id, brand and model have no default here, so if any is
            // missing it still throws.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "Id", reader),
                vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand", reader),
                vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel", reader),
                isDefaultVehicle,
                mask0,
                null
            )
        }
    }

    /**
     * Brand and model are written by their own adapters, so their JSON shape follows those
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Authorize.Vehicle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("VehicleBrand")
        vehicleBrandAdapter.toJson(writer, value_.vehicleBrand)
        writer.name("VehicleModel")
        vehicleModelAdapter.toJson(writer, value_.vehicleModel)
        writer.name("IsDefaultVehicle")
        booleanAdapter.toJson(writer, value_.isDefaultVehicle)
        writer.endObject()
    }
}
