/*
 * Converts CurrentChargingSessionScheme to and from a JSON object with six optional keys. Every
 * value passes through a nullable adapter, so no key is required and fromJson never throws for an
 * absent or null key; unknown keys are skipped. Three adapters are shared: one for the Long Id,
 * one for the three timestamps and one for Number and Year. toJson writes all six keys in the
 * order of the options table.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class CurrentChargingSessionSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentChargingSessionScheme>() {
  /**
   * Indices 0 to 5 follow this order and select the matching branch below, so reordering the list
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "ConnectedFrom", "ServerTime", "ChargingFrom", "Number", "Year")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  /**
   * Timestamps rely on a ZonedDateTime adapter registered on the Moshi instance, since Moshi
   * supplies none for it.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(),
      "connectedFrom")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "number")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CurrentChargingSessionScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentChargingSessionScheme {
    var id: Long? = null
    var connectedFrom: ZonedDateTime? = null
    var serverTime: ZonedDateTime? = null
    var chargingFrom: ZonedDateTime? = null
    var number: Int? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There are no null checks here: {"Id":7,"Number":3} gives id 7, number 3 and null for the
        // rest.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> connectedFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        2 -> serverTime = nullableZonedDateTimeAdapter.fromJson(reader)
        3 -> chargingFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        4 -> number = nullableIntAdapter.fromJson(reader)
        5 -> year = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentChargingSessionScheme(
        id = id,
        connectedFrom = connectedFrom,
        serverTime = serverTime,
        chargingFrom = chargingFrom,
        number = number,
        year = year
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentChargingSessionScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("Id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("ConnectedFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value_.connectedFrom)
    writer.name("ServerTime")
    nullableZonedDateTimeAdapter.toJson(writer, value_.serverTime)
    writer.name("ChargingFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value_.chargingFrom)
    writer.name("Number")
    nullableIntAdapter.toJson(writer, value_.number)
    writer.name("Year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
