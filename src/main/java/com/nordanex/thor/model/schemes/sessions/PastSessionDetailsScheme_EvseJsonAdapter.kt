/*
 * Reads and writes a past session's EVSE as a JSON object holding a Long "Id" and a String
 * "FriendlyCode". It uses adapters that Moshi supplies once, at construction. Members may arrive
 * in any order, and keys not listed in options are skipped. Both keys are mandatory: a JSON null
 * fails while reading, and an absent key fails once the object is closed. toJson writes them back
 * in a fixed order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PastSessionDetailsScheme_EvseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionDetailsScheme.Evse>() {
  /**
   * The position of each name is the branch number used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * 51 is 21 for the prefix, 29 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PastSessionDetailsScheme.Evse").append(')') }

  public override fun fromJson(reader: JsonReader): PastSessionDetailsScheme.Evse {
    var id: Long? = null
    var friendlyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key replaces the earlier value.
      when (reader.selectName(options)) {
        // A JSON null is rejected at once with unexpectedNull, which names both the Kotlin
        // property and the JSON key.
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
    // Example: {"FriendlyCode": "A1"} finishes the loop, then throws missingProperty for id here.
    return PastSessionDetailsScheme.Evse(
        id = id ?: throw missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw missingProperty("friendlyCode", "FriendlyCode", reader)
    )
  }

  /**
   * A null value throws, so callers that may hold null must use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: PastSessionDetailsScheme.Evse?) {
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
