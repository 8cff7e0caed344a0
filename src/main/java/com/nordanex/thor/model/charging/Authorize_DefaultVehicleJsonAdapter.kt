/*
 * Converts Authorize.DefaultVehicle to and from a JSON object with the keys Id, Version and
 * IsDefaultVehicle. Each value is handed to a Moshi adapter obtained once in the constructor: Int,
 * UserVehicleDetails and Boolean. Because Version goes through the UserVehicleDetails adapter, it
 * is a nested value rather than a plain string. fromJson collects the three values into nullable
 * locals, accepting them in any key order. It builds the object only after the closing brace has
 * been consumed.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_DefaultVehicleJsonAdapter(moshi: Moshi) :
  JsonAdapter<Authorize.DefaultVehicle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version",
      "IsDefaultVehicle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> =
      moshi.adapter(UserVehicleDetails::class.java, emptySet(), "version")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefaultVehicle")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize.DefaultVehicle)"

  public override fun fromJson(reader: JsonReader): Authorize.DefaultVehicle {
    var id: Int? = null
    var version: UserVehicleDetails? = null
    var isDefaultVehicle: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index matches the position in options: 0 is Id, 1 is Version and 2 is
      // IsDefaultVehicle. If a key appears twice, the last value wins. An explicit null for any of
      // the three throws unexpectedNull.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> version = userVehicleDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "Version", reader)
        2 -> isDefaultVehicle = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDefaultVehicle", "IsDefaultVehicle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null, so construction throws missingProperty
    // here; for example, {"Id":3,"Version":{...}} fails on IsDefaultVehicle.
    return Authorize.DefaultVehicle(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        version = version ?: throw Util.missingProperty("version", "Version", reader),
        isDefaultVehicle = isDefaultVehicle ?: throw Util.missingProperty("isDefaultVehicle",
            "IsDefaultVehicle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Authorize.DefaultVehicle?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the fixed order Id, Version, IsDefaultVehicle, whatever order
    // they were read in.
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Version")
    userVehicleDetailsAdapter.toJson(writer, value_.version)
    writer.name("IsDefaultVehicle")
    booleanAdapter.toJson(writer, value_.isDefaultVehicle)
    writer.endObject()
  }
}
