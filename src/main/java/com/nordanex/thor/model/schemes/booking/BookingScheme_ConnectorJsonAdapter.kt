/*
 * Converts BookingScheme.Connector, a JSON object with one Long Id, in both directions. fromJson
 * ignores every other key. It rejects a null Id as soon as it is read and a missing one after
 * endObject. toJson writes just the Id.
 */
package com.nordanex.thor.model.schemes.booking

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.schemes.booking.BookingScheme.ChargePoint
import com.nordanex.thor.model.schemes.booking.BookingScheme.ChargingType
import com.nordanex.thor.model.schemes.booking.BookingScheme.Connector
import com.nordanex.thor.model.schemes.booking.BookingScheme.ConnectorType
import com.nordanex.thor.model.schemes.booking.BookingScheme.Evse
import com.nordanex.thor.model.schemes.booking.BookingScheme.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class BookingScheme_ConnectorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookingScheme.Connector>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * Capacity 45 equals 21 prefix characters, 23 for the type name and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BookingScheme.Connector").append(')')
  }

  override fun fromJson(reader: JsonReader): BookingScheme.Connector {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If Id appears twice, the later value wins, because each match reassigns id.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookingScheme.Connector(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookingScheme.Connector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes {"Id":n}. A null value was already refused above, so callers that need null must use
    // nullSafe.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
