/*
 * Reads and writes VehicleBrand as a JSON object with keys "Id", "Title" and "VehicleModels",
 * getting each value's adapter from the Moshi instance, including one for List<VehicleModel>.
 * fromJson takes keys in any order, skips unknown ones and requires all three non-null; toJson
 * writes them in fixed order.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VehicleBrandJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleBrand>() {
  /**
   * Index order here must match the branches 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "VehicleModels")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * newParameterizedType describes List<VehicleModel> so Moshi resolves an adapter that also
   * converts each element.
   */
  private val listOfVehicleModelAdapter: JsonAdapter<List<VehicleModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VehicleModel::class.java),
      emptySet(), "vehicleModels")

  /**
   * 34 = 21 for "GeneratedJsonAdapter(" + 12 for "VehicleBrand" + 1 for ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VehicleBrand").append(')') }

  public override fun fromJson(reader: JsonReader): VehicleBrand {
    var id: Long? = null
    var title: String? = null
    var vehicleModels: List<VehicleModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null values throw unexpectedNull at once, and absent keys throw missingProperty below.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        2 -> vehicleModels = listOfVehicleModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vehicleModels", "VehicleModels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field is checked only after endObject, when every key has been seen.
    return VehicleBrand(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        vehicleModels = vehicleModels ?: throw Util.missingProperty("vehicleModels", "VehicleModels",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleBrand?) {
    // Null is refused rather than written, and nullSafe() is needed to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("VehicleModels")
    listOfVehicleModelAdapter.toJson(writer, value_.vehicleModels)
    writer.endObject()
  }
}
