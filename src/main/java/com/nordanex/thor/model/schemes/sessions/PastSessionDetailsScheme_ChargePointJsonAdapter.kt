/*
 * Converts a past session's charge point between the Kotlin value and a JSON object with the keys
 * "Id" and "FriendlyCode". Each member goes through a Long or String adapter that Moshi supplies
 * once, at construction. fromJson collects members in any order into nullable locals and skips
 * unknown keys. It builds the object only after the closing brace, so both keys must be present
 * and non-null. toJson writes the same two keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PastSessionDetailsScheme_ChargePointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme.ChargePoint>() {
  /**
   * selectName returns a key's position in this list, so "Id" is branch 0 and "FriendlyCode" is
   * branch 1; reordering these names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * The capacity 58 is the exact length: 21 for the prefix, 36 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PastSessionDetailsScheme.ChargePoint").append(')') }

  public override fun fromJson(reader: JsonReader): PastSessionDetailsScheme.ChargePoint {
    var id: Long? = null
    var friendlyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "Id", reader)
        1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("friendlyCode",
            "FriendlyCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject: {"Id": 5} reads its member but then throws
    // missingProperty for friendlyCode.
    return PastSessionDetailsScheme.ChargePoint(
        id = id ?: throw missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw missingProperty("friendlyCode", "FriendlyCode", reader)
    )
  }

  /**
   * Only non-null values can be written, so nullable positions need this adapter wrapped with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: PastSessionDetailsScheme.ChargePoint?) {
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
