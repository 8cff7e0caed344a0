/*
 * Converts a JSON object with the keys "Id" and "Title" to and from
 * LocationsDetailsScheme.AuthenticationType using Moshi. fromJson matches each key by its index in
 * the options table and passes the value to the int or string adapter. It skips unknown keys and
 * builds the object only after the closing brace, so a missing key raises an error. toJson writes
 * both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_AuthenticationTypeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.AuthenticationType>() {
  /**
   * The index order here must match the when branches in fromJson: "Id" is 0 and "Title" is 1. Any
   * other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String =
      buildString(63) {
        append("GeneratedJsonAdapter(LocationsDetailsScheme.AuthenticationType)")
      }

  public override fun fromJson(reader: JsonReader): LocationsDetailsScheme.AuthenticationType {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Id
            id = intAdapter.fromJson(reader)
            // An explicit JSON null for Id fails here. This check is separate from the missing-key
            // check after the loop.
            if (id == null) {
                throw Util.unexpectedNull("id", "Id", reader)
            }
        }
        1 -> {
            // Title
            title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "Title", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may come in any order. A repeated key keeps its last value. A key never seen leaves its
    // variable null and throws missingProperty here.
    return LocationsDetailsScheme.AuthenticationType(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.AuthenticationType?) {
    if (value_ == null) {
      // A null object is rejected rather than written as JSON null.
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
