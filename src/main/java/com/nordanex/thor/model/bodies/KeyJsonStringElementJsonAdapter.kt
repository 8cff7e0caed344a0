/*
 * Converts KeyJsonStringElement to and from a JSON object with two required strings, "key" and
 * "element". Both fields share one string adapter. Reading collects them in any order into
 * nullable locals, skips unknown names and checks presence only after the object closes. Writing
 * always emits key first, then element.
 */
package com.nordanex.thor.model.bodies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyJsonStringElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KeyJsonStringElement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "element")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("KeyJsonStringElement").append(')')
      }


  override fun fromJson(reader: JsonReader): KeyJsonStringElement {
    var key: String? = null
    var element: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "key" and 1 is "element", following the option list. A name repeated in the
      // input overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // key
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          // element
          element = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element",
              "element", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in argument order, so input such as {} reports "key" missing before
    // "element" is looked at.
    return KeyJsonStringElement(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        element = element ?: throw Util.missingProperty("element", "element", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeyJsonStringElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("element")
    stringAdapter.toJson(writer, value_.element)
    writer.endObject()
  }
}
