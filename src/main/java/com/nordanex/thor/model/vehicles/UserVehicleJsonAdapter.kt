/*
 * Converts UserVehicle to and from a JSON object keyed "Id", "VehicleBrand", "VehicleModel" and
 * "IsDefaultVehicle", handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson reads keys in any order into nullable locals and builds the object only
 * after the closing brace, so Id, VehicleBrand and VehicleModel must be present and non-null while
 * IsDefaultVehicle may be null or absent. toJson writes all four keys in one fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserVehicleJsonAdapter(moshi: Moshi) : JsonAdapter<UserVehicle>() {
  /**
   * selectName returns the index of the matching name, so this order must match the branches 0 to
   * 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "VehicleBrand",
      "VehicleModel", "IsDefaultVehicle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val shortVehicleBrandAdapter: JsonAdapter<ShortVehicleBrand> =
      moshi.adapter(ShortVehicleBrand::class.java, emptySet(), "vehicleBrand")

  private val vehicleModelAdapter: JsonAdapter<VehicleModel> =
      moshi.adapter(VehicleModel::class.java, emptySet(), "vehicleModel")

  /**
   * javaObjectType asks for the boxed Boolean, whose adapter can read and write JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultVehicle")

  /**
   * Capacity 33 is the exact length: "GeneratedJsonAdapter(" is 21 characters, "UserVehicle" 11,
   * ")" 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserVehicle").append(')') }

  public override fun fromJson(reader: JsonReader): UserVehicle {
    var id: Long? = null
    var vehicleBrand: ShortVehicleBrand? = null
    var vehicleModel: VehicleModel? = null
    var isDefaultVehicle: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps the later value, and any name not in options gives -1.
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull here, while an absent key is caught by
        // missingProperty after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> vehicleBrand = shortVehicleBrandAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vehicleBrand", "VehicleBrand", reader)
        2 -> vehicleModel = vehicleModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vehicleModel", "VehicleModel", reader)
        // A null here is accepted and leaves isDefaultVehicle null.
        3 -> isDefaultVehicle = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName would be
          // out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals are only checked once the whole object is read, so a required field may appear
    // anywhere in the object.
    return UserVehicle(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        vehicleBrand = vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand",
            reader),
        vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel",
            reader),
        isDefaultVehicle = isDefaultVehicle
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserVehicle?) {
    if (value_ == null) {
      // Null is refused instead of written, and callers needing null go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("VehicleBrand")
    shortVehicleBrandAdapter.toJson(writer, value_.vehicleBrand)
    writer.name("VehicleModel")
    vehicleModelAdapter.toJson(writer, value_.vehicleModel)
    writer.name("IsDefaultVehicle")
    // A null flag is passed to the writer as a null value.
    nullableBooleanAdapter.toJson(writer, value_.isDefaultVehicle)
    writer.endObject()
  }
}
