/*
 * Converts AddTicketMetadata to and from JSON with the optional keys LocationDerId and
 * ChargingSessionId. Neither key is required, so an empty object {} yields both ids as null.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddTicketMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddTicketMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("LocationDerId", "ChargingSessionId")

  /**
   * The boxed Long type admits JSON null, and this one adapter serves both id fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "locationDerId")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddTicketMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): AddTicketMetadata {
    var locationDerId: Long? = null
    var chargingSessionId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locationDerId = nullableLongAdapter.fromJson(reader)
        1 -> chargingSessionId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddTicketMetadata(
        locationDerId = locationDerId,
        chargingSessionId = chargingSessionId
    )
  }

  /**
   * Both names are written every time, in this order.
   */
  override fun toJson(writer: JsonWriter, value_: AddTicketMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LocationDerId")
    // This code passes a null id through the nullable adapter and does not drop the name itself.
    nullableLongAdapter.toJson(writer, value_.locationDerId)
    writer.name("ChargingSessionId")
    nullableLongAdapter.toJson(writer, value_.chargingSessionId)
    writer.endObject()
  }
}
