/*
 * Converts ValidationTestBody to and from a JSON object keyed UiCulture and Value. fromJson reads
 * the keys in any order, skips unknown keys, and requires both keys with non-null strings. toJson
 * writes UiCulture and then Value.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationTestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidationTestBody>() {
  /**
   * selectName returns 0 for UiCulture, 1 for Value, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UiCulture", "Value")

  /**
   * One string adapter serves both fields, because both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uiCulture")

  override fun fromJson(reader: JsonReader): ValidationTestBody {
    reader.beginObject()
    var uiCulture: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uiCulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiCulture",
            "UiCulture", reader)
        // If Value appears twice, the later value overwrites the earlier one. An explicit null
        // throws here, before the object is finished.
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "Value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so an object with only one of the two keys is still fully
    // consumed before the error is thrown.
    if (uiCulture == null) {
      throw Util.missingProperty("uiCulture", "UiCulture", reader)
    }
    if (value == null) {
      throw Util.missingProperty("value__", "Value", reader)
    }
    return ValidationTestBody(
        uiCulture = uiCulture,
        value = value
    )
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ValidationTestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UiCulture")
    stringAdapter.toJson(writer, value_.uiCulture)
    writer.name("Value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(40).run {
      append("GeneratedJsonAdapter(")
      append("ValidationTestBody")
      append(')')
      toString()
    }
  }
}
