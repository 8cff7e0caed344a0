/*
 * Converts a location's authentication type to and from a JSON object with the keys "Id" and
 * "Title", both required and non-null. Reading matches keys by their position in a prepared
 * options table and skips unknown keys. It builds the value only after the whole object is read.
 * Writing emits both keys in a fixed order.
 */
package com.nordanex.thor.screens.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationDetailsHeader_LocationDetailsAuthTypeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationDetailsHeader.LocationDetailsAuthType>() {
  /**
   * Key order here sets the indexes the reader tests: "Id" is 0, "Title" is 1, and selectName
   * gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String =
      buildString(60) {
        append("GeneratedJsonAdapter(LocationDetailsHeader.LocationDetailsAuthType)")
      }

  public override fun fromJson(reader: JsonReader): LocationDetailsHeader.LocationDetailsAuthType {
    var id: Long? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once; a key seen twice keeps its last value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input fails only here, after endObject, so {"Id": 5} fails on Title.
    return LocationDetailsHeader.LocationDetailsAuthType(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocationDetailsHeader.LocationDetailsAuthType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.getId())
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
