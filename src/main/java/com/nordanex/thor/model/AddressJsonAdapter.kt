/*
 * Converts Address to and from a JSON object holding the required string Simplified. Reading
 * tolerates extra keys but throws JsonDataException if Simplified is missing or null, so every
 * Address built here has text; writing emits just that key.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * Index 0 in this list is what the when branch in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Simplified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "simplified")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')')
  }

  override fun fromJson(reader: JsonReader): Address {
    var simplified: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> simplified = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simplified", "Simplified", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects included, keeps the reader positioned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        simplified = simplified ?: throw Util.missingProperty("simplified", "Simplified", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Simplified")
    stringAdapter.toJson(writer, value_.simplified)
    writer.endObject()
  }
}
