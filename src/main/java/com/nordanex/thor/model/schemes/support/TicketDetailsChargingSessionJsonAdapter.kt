/*
 * Moshi adapter for TicketDetailsChargingSession, with the same wire shape as the
 * TicketChargingSessionScheme adapter: a JSON object with the required keys Id and ChargingFrom.
 * fromJson accepts the keys in any order and skips any extra ones. toJson emits Id first, then
 * ChargingFrom.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.TicketChargingSession
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class TicketDetailsChargingSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketDetailsChargingSession>() {
  /**
   * Index 0 is Id and index 1 is ChargingFrom. The when branches below depend on this order, so
   * reordering these names means reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "ChargingFrom")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(),
      "chargingFrom")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TicketDetailsChargingSession").append(')')
  }

  override fun fromJson(reader: JsonReader): TicketDetailsChargingSession {
    var id: Long? = null
    var chargingFrom: ZonedDateTime? = null
    // beginObject throws if the value is not an object, for example a bare array or number.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> chargingFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingFrom", "ChargingFrom", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so the error names the first missing field in constructor
    // order: id comes before chargingFrom.
    return TicketDetailsChargingSession(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        chargingFrom = chargingFrom ?: throw Util.missingProperty("chargingFrom", "ChargingFrom", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketDetailsChargingSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("ChargingFrom")
    zonedDateTimeAdapter.toJson(writer, value_.chargingFrom)
    writer.endObject()
  }
}
