/*
 * Reads and writes OnlineDataScheme as a JSON object with four required keys: the arrays
 * CurrentSessions and UpcomingReservations and the integers BookingsCount and CouponsCount. The
 * array adapters hand each element to whatever adapters Moshi supplies for CurrentSessionScheme
 * and BookingScheme, so one bad element fails the whole read. fromJson collects values into
 * locals, skips unknown keys and builds the object after endObject. toJson writes the four keys in
 * a fixed order.
 */
package com.nordanex.thor.model.schemes.misc

import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnlineDataSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnlineDataScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CurrentSessions", "UpcomingReservations", "BookingsCount", "CouponsCount")

  /**
   * Types.newParameterizedType builds the List<CurrentSessionScheme> type so Moshi returns a
   * collection adapter; its element adapter is resolved here, when this adapter is constructed.
   */
  private val listOfCurrentSessionSchemeAdapter: JsonAdapter<List<CurrentSessionScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, CurrentSessionScheme::class.java), emptySet(),
      "currentSessions")

  private val listOfBookingSchemeAdapter: JsonAdapter<List<BookingScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, BookingScheme::class.java), emptySet(),
      "upcomingReservations")

  /**
   * Serves both BookingsCount and CouponsCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "bookingsCount")

  /**
   * 38 is 21 for the prefix, 16 for OnlineDataScheme and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OnlineDataScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): OnlineDataScheme {
    var currentSessions: List<CurrentSessionScheme>? = null
    var upcomingReservations: List<BookingScheme>? = null
    var bookingsCount: Int? = null
    var couponsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a JSON null or a missing key
        // is rejected.
        0 -> currentSessions = listOfCurrentSessionSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentSessions", "CurrentSessions", reader)
        1 -> upcomingReservations = listOfBookingSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upcomingReservations", "UpcomingReservations", reader)
        // Moshi's int adapter rejects numbers outside the 32-bit range or with a fraction, such as
        // 2.5, so such counts fail the read.
        2 -> bookingsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingsCount", "BookingsCount", reader)
        3 -> couponsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponsCount", "CouponsCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required key missing from the object is reported here, checked in the order listed.
    return OnlineDataScheme(
        currentSessions = currentSessions ?: throw Util.missingProperty("currentSessions", "CurrentSessions", reader),
        upcomingReservations = upcomingReservations ?: throw Util.missingProperty("upcomingReservations", "UpcomingReservations", reader),
        bookingsCount = bookingsCount ?: throw Util.missingProperty("bookingsCount", "BookingsCount", reader),
        couponsCount = couponsCount ?: throw Util.missingProperty("couponsCount", "CouponsCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnlineDataScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CurrentSessions")
    listOfCurrentSessionSchemeAdapter.toJson(writer, value_.currentSessions)
    writer.name("UpcomingReservations")
    listOfBookingSchemeAdapter.toJson(writer, value_.upcomingReservations)
    writer.name("BookingsCount")
    intAdapter.toJson(writer, value_.bookingsCount)
    writer.name("CouponsCount")
    intAdapter.toJson(writer, value_.couponsCount)
    writer.endObject()
  }
}
