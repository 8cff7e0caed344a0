/*
 * Converts Access to and from a JSON object with keys Lat and Lng, both nullable doubles. fromJson
 * makes one pass over the names, matching each against options by index, then builds Access from
 * what it saw; toJson writes both keys in fixed order.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Access>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Lat", "Lng")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "lat")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Access").append(')')
  }

  override fun fromJson(reader: JsonReader): Access {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key or JSON null leaves the coordinate null, and a repeated key overwrites:
        // {"Lat":1,"Lat":2} gives lat 2.0.
        0 -> lat = nullableDoubleAdapter.fromJson(reader)
        1 -> lng = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Access(
        lat = lat,
        lng = lng
    )
  }

  override fun toJson(writer: JsonWriter, value_: Access?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Lat")
    // Null coordinates pass through as JSON null, which Moshi's writer drops along with the name
    // unless serializeNulls is set.
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("Lng")
    nullableDoubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
