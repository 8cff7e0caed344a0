/*
 * Converts ConnectorStatusScheme to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals by matching them against options, and builds the object only after
 * the closing brace once both are set. toJson writes both keys in a fixed order. The Int and
 * String adapters are fetched from the Moshi instance once, at construction, and reused on every
 * call.
 */
package com.nordanex.thor.model.schemes.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorStatusSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectorStatusScheme>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is "Id" and 1 is "Title".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConnectorStatusScheme").append(')') }

  override fun fromJson(reader: JsonReader): ConnectorStatusScheme {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once instead of leaving id unset.
        0 -> id = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "Title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, after the whole object has been read. A repeated
    // key keeps its last value.
    return ConnectorStatusScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectorStatusScheme?) {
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
