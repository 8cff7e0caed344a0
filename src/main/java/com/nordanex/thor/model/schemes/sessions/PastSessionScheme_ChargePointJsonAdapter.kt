/*
 * Reads and writes PastSessionScheme.ChargePoint as a JSON object with Id and FriendlyCode keys.
 * Both properties are required: fromJson throws on an explicit null at once and on an absent key
 * after the object is read. Unknown keys are skipped, and toJson writes both keys in a fixed
 * order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.schemes.charging.ChargingType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class PastSessionScheme_ChargePointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionScheme.ChargePoint>() {
  /**
   * 0 is Id and 1 is FriendlyCode in the when below; reordering these names would swap the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * 51 = 21 for the prefix + 29 for "PastSessionScheme.ChargePoint" + 1 for ")".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PastSessionScheme.ChargePoint").append(')')
  }

  /**
   * Example: {"Id":9} reads id 9 and then fails through missingProperty for FriendlyCode.
   */
  override fun fromJson(reader: JsonReader): PastSessionScheme.ChargePoint {
    var id: Long? = null
    var friendlyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unconsumed name and then its value.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required-key checks run.
    reader.endObject()
    return PastSessionScheme.ChargePoint(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader)
    )
  }

  /**
   * Refuses null; wrap the adapter with nullSafe() to write a null charge point.
   */
  override fun toJson(writer: JsonWriter, value_: PastSessionScheme.ChargePoint?) {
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
