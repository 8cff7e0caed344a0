/*
 * Converts InstanceRoleScheme to and from a JSON object with the keys Id and Title. fromJson
 * accepts the keys in any order, skips unknown ones and requires both before it builds the object,
 * while toJson writes Id first and then Title.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstanceRoleSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<InstanceRoleScheme>() {
  /**
   * The indexes returned by selectName follow this order: 0 means Id and 1 means Title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  /**
   * The third argument names the property and is only used to describe errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "Id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Title")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstanceRoleScheme").append(')') }

  override fun fromJson(reader: JsonReader): InstanceRoleScheme {
    var Id: Int? = null
    var Title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For each key, an explicit null throws unexpectedNull, and a repeated key keeps its last
        // value.
        0 -> Id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id", reader)
        1 -> Title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Title", "Title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only after the whole object has been read does the code check for keys that never appeared;
    // each one throws missingProperty.
    return InstanceRoleScheme(
        Id = Id ?: throw Util.missingProperty("Id", "Id", reader),
        Title = Title ?: throw Util.missingProperty("Title", "Title", reader)
    )
  }

  /**
   * A null value throws here; wrap the adapter with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: InstanceRoleScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.Id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.Title)
    writer.endObject()
  }
}
