/*
 * Reads and writes PoiTypeScheme as a JSON object whose Id key holds id and whose Title key holds
 * name. fromJson accepts the two keys in any order and skips unknown ones, then throws if either
 * is absent or null. toJson writes Id before Title.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PoiTypeSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoiTypeScheme>() {
  /**
   * Positions 0 and 1 are what selectName returns for Id and Title in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(PoiTypeScheme)"

  /**
   * Example: {"Title":"Cafe","Extra":1} stores name, skips Extra together with its value, then
   * throws missingProperty for id because Id never appeared.
   */
  override fun fromJson(reader: JsonReader): PoiTypeScheme {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "Title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoiTypeScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        name = name ?: throw Util.missingProperty("name", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PoiTypeScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
