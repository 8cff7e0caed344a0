/*
 * Reads and writes a WorkingTime, a JSON object with five required keys: two LocalTime values,
 * "timeFrom" and "timeTo", and three integers, "weekDay", "monthFrom" and "monthTo". fromJson
 * fills local nullables while scanning, then checks them after endObject. toJson writes the five
 * keys in a fixed order. The LocalTime conversion and its text form come from whatever adapter the
 * Moshi instance supplies for that type.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalTime

class LocationsDetailsScheme_WorkingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.WorkingTime>() {
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.WorkingTime").append(')')
  }

  /**
   * Unlike the capitalised keys of the neighbouring schemes, these keys are camelCase. Their
   * positions 0 to 4 must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeFrom", "timeTo", "weekDay",
      "monthFrom", "monthTo")

  /**
   * One instance is shared by both time keys.
   */
  private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter(LocalTime::class.java,
      emptySet(), "timeFrom")

  /**
   * Shared by weekDay, monthFrom and monthTo. No range check is applied, so any int, including 0
   * or a negative, is accepted.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "weekDay")

  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.WorkingTime {
    var timeFrom: LocalTime? = null
    var timeTo: LocalTime? = null
    var weekDay: Int? = null
    var monthFrom: Int? = null
    var monthTo: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            timeFrom = localTimeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("timeFrom", "timeFrom", reader)
        }
        1 -> {
            timeTo = localTimeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("timeTo", "timeTo", reader)
        }
        2 -> {
            weekDay = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("weekDay", "weekDay", reader)
        }
        3 -> {
            monthFrom = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("monthFrom", "monthFrom", reader)
        }
        4 -> {
            monthTo = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("monthTo", "monthTo", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in order, so when several keys are missing, the error names
    // the first one in this list. An object holding only "weekDay" reports "timeFrom".
    return LocationsDetailsScheme.WorkingTime(
        timeFrom = timeFrom ?: throw Util.missingProperty("timeFrom", "timeFrom", reader),
        timeTo = timeTo ?: throw Util.missingProperty("timeTo", "timeTo", reader),
        weekDay = weekDay ?: throw Util.missingProperty("weekDay", "weekDay", reader),
        monthFrom = monthFrom ?: throw Util.missingProperty("monthFrom", "monthFrom", reader),
        monthTo = monthTo ?: throw Util.missingProperty("monthTo", "monthTo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.WorkingTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeFrom")
    // The two times are written independently, and nothing checks that timeFrom precedes timeTo.
    localTimeAdapter.toJson(writer, value_.timeFrom)
    writer.name("timeTo")
    localTimeAdapter.toJson(writer, value_.timeTo)
    writer.name("weekDay")
    intAdapter.toJson(writer, value_.weekDay)
    writer.name("monthFrom")
    intAdapter.toJson(writer, value_.monthFrom)
    writer.name("monthTo")
    intAdapter.toJson(writer, value_.monthTo)
    writer.endObject()
  }
}
