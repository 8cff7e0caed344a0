/*
 * Reads and writes ConnectorChargingTypeScheme as a JSON object with one required Int key, Id.
 * Reading matches names, skips unknown ones, then builds the object, or throws if Id was absent or
 * null.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.ChargingTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorChargingTypeSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectorChargingTypeScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Capacity 49 matches the result: 21 prefix characters, 27 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ConnectorChargingTypeScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): ConnectorChargingTypeScheme {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If Id appears twice, the later value overwrites the earlier one; a null result throws at
        // once with the JSON path.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absence check runs only after the whole object is consumed, so unknown keys after Id are
    // still skipped first.
    return ConnectorChargingTypeScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectorChargingTypeScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
