/*
 * Converts AddResourceResponse to and from a JSON object whose only known key is Id, a required
 * long. fromJson scans all names, skipping unknown ones, and fails unless Id appeared with a
 * non-null value; toJson writes Id alone.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddResourceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddResourceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddResourceResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AddResourceResponse {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "Id": null fails here with unexpectedNull, naming both the Kotlin and the
        // JSON name.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is still null here only when the key never appeared, e.g. {"Other":1}.
    return AddResourceResponse(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddResourceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
