/*
 * Reads and writes the ChargePoint type that BookingScheme holds, as a JSON object whose keys Id
 * and FriendlyCode are both required and non-null. It follows the same pattern as the booking
 * adapter. Matched keys fill nullable locals, unknown keys are skipped, and the object is built
 * after the closing brace, which throws if either key was absent.
 */
package com.nordanex.thor.model.schemes.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookingScheme_ChargePointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookingScheme.ChargePoint>() {
  /**
   * Index 0 selects Id and index 1 selects FriendlyCode in fromJson, and matching is
   * case-sensitive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * The capacity of 47 is the exact length: a 21-character prefix, 25 characters for the type name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("BookingScheme.ChargePoint").append(')')
  }

  override fun fromJson(reader: JsonReader): BookingScheme.ChargePoint {
    var id: Long? = null
    var friendlyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode",
              "FriendlyCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"FriendlyCode":"A1"}, id is still null here, so the error names Id. An empty
    // FriendlyCode string is accepted, because only null is rejected.
    return BookingScheme.ChargePoint(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode",
            reader)
    )
  }

  /**
   * Both keys are always written, Id first, using the same spelling that fromJson matches.
   */
  override fun toJson(writer: JsonWriter, value_: BookingScheme.ChargePoint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value_.friendlyCode)
    writer.endObject()
  }
}
