/*
 * Reads and writes a ParkingStatusScheme as a JSON object whose keys "Id" and "Title" are both
 * required. fromJson gathers values into local nullables while scanning, then builds the instance
 * after endObject. toJson emits the two keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_ParkingStatusSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.ParkingStatusScheme>() {
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ParkingStatusScheme").append(')')
  }

  /**
   * Positions here are the contract with the when branches in fromJson: 0 is "Id", 1 is "Title".
   * Matching is exact, so a key spelled "id" lands in -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ParkingStatusScheme {
    var id: Int? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
            title = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("title", "Title", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because selectName does not consume a name it fails to match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"Title":"Free"}, id is still null here and missingProperty throws for "id". If "Id"
    // appears twice, the last value wins.
    return LocationsDetailsScheme.ParkingStatusScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.ParkingStatusScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
