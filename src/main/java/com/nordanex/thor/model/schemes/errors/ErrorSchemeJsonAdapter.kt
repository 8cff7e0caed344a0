/*
 * Reads and writes ErrorScheme, where both ErrorCode and Message are optional. Missing keys, JSON
 * nulls and unknown keys all end in an object with null fields rather than an exception. Because
 * nothing is required, fromJson does not throw for absent data, so any JSON object parses; toJson
 * writes both keys.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ErrorCode", "Message")

  /**
   * javaObjectType asks for the boxed Long adapter, which accepts JSON null; the primitive long
   * adapter would reject it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * 33 is 21 for the prefix, 11 for ErrorScheme and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ErrorScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorScheme {
    var errorCode: Long? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorCode = nullableLongAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorScheme(
        errorCode = errorCode,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ErrorCode")
    nullableLongAdapter.toJson(writer, value_.errorCode)
    writer.name("Message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
