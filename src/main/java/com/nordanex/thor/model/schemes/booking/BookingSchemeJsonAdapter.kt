/*
 * Converts booking records between JSON objects with capitalized keys and BookingScheme instances,
 * and treats all twelve properties as required and non-null. Delegate adapters for each value type
 * are fetched once from the Moshi instance at construction and reused on every call. One date-time
 * adapter serves both planned times, and one double adapter serves both coordinates. fromJson
 * gathers recognized keys into nullable locals in any order and builds the object only after the
 * closing brace. toJson writes the same twelve keys in one fixed order, so its output can be read
 * back by fromJson.
 */
package com.nordanex.thor.model.schemes.booking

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

/**
 * The only fields are read-only adapter references set in the constructor, and all per-call values
 * live in locals of fromJson.
 */
class BookingSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookingScheme>() {
  /**
   * Names are matched exactly, including case. Each name's position in this list is the index
   * selectName returns, and the numbered branches of fromJson depend on it, so reordering or
   * inserting a name here shifts every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Connector", "Location", "ChargePoint",
      "ConnectorType", "ChargingType", "Evse", "PlannedFrom", "PlannedTo", "MinutesToReservation",
      "GPSLongitude", "GPSLatitude")

  /**
   * The third argument is the property name Moshi puts in its error message if it cannot find an
   * adapter for the type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val connectorAdapter: JsonAdapter<Connector> = moshi.adapter(Connector::class.java,
      emptySet(), "connector")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  private val chargePointAdapter: JsonAdapter<ChargePoint> = moshi.adapter(ChargePoint::class.java,
      emptySet(), "chargePoint")

  private val connectorTypeAdapter: JsonAdapter<ConnectorType> =
      moshi.adapter(ConnectorType::class.java, emptySet(), "connectorType")

  private val chargingTypeAdapter: JsonAdapter<ChargingType> =
      moshi.adapter(ChargingType::class.java, emptySet(), "chargingType")

  private val evseAdapter: JsonAdapter<Evse> = moshi.adapter(Evse::class.java, emptySet(), "evse")

  /**
   * Shared by PlannedFrom and PlannedTo, so the label passed here names only the first of them.
   * Construction fails unless the supplied Moshi can produce an adapter for ZonedDateTime.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "plannedFrom")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minutesToReservation")

  /**
   * Shared by GPSLongitude and GPSLatitude, so the label passed here names only the first of them.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "gPSLongitude")

  /**
   * The capacity of 35 fits the result exactly: 21 characters for the prefix with its parenthesis,
   * 13 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("BookingScheme").append(')')
  }

  /**
   * The reader must be positioned at the start of a JSON object, and it is left just past that
   * object's end. A repeated key overwrites the earlier value, and unknown keys are skipped
   * together with their values. An explicit JSON null for a known key ends parsing with an
   * exception instead of being treated as absent.
   */
  override fun fromJson(reader: JsonReader): BookingScheme {
    var id: Long? = null
    var connector: Connector? = null
    var location: Location? = null
    var chargePoint: ChargePoint? = null
    var connectorType: ConnectorType? = null
    var chargingType: ChargingType? = null
    var evse: Evse? = null
    var plannedFrom: ZonedDateTime? = null
    var plannedTo: ZonedDateTime? = null
    var minutesToReservation: Int? = null
    var gPSLongitude: Double? = null
    var gPSLatitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index in options. On -1 the name is
      // still unread, so the unknown branch must skip the name before it skips the value.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          connector = connectorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("connector", "Connector", reader)
        }
        2 -> {
          location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "Location", reader)
        }
        3 -> {
          chargePoint = chargePointAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chargePoint", "ChargePoint", reader)
        }
        4 -> {
          connectorType = connectorTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("connectorType", "ConnectorType", reader)
        }
        5 -> {
          chargingType = chargingTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chargingType", "ChargingType", reader)
        }
        6 -> {
          evse = evseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evse", "Evse", reader)
        }
        7 -> {
          plannedFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("plannedFrom", "PlannedFrom", reader)
        }
        8 -> {
          plannedTo = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("plannedTo", "PlannedTo", reader)
        }
        9 -> {
          minutesToReservation = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("minutesToReservation", "MinutesToReservation", reader)
        }
        10 -> {
          gPSLongitude = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("gPSLongitude", "GPSLongitude", reader)
        }
        11 -> {
          gPSLatitude = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("gPSLatitude", "GPSLatitude", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object has been read, and they are
    // checked in argument order. For input {"Id":5,"Foo":1,"Id":7}, id becomes 7 and Foo is
    // skipped. The error then names Connector, because it is the first absent key in this order.
    return BookingScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        connector = connector ?: throw Util.missingProperty("connector", "Connector", reader),
        location = location ?: throw Util.missingProperty("location", "Location", reader),
        chargePoint = chargePoint ?: throw Util.missingProperty("chargePoint", "ChargePoint",
            reader),
        connectorType = connectorType ?: throw Util.missingProperty("connectorType",
            "ConnectorType", reader),
        chargingType = chargingType ?: throw Util.missingProperty("chargingType", "ChargingType",
            reader),
        evse = evse ?: throw Util.missingProperty("evse", "Evse", reader),
        plannedFrom = plannedFrom ?: throw Util.missingProperty("plannedFrom", "PlannedFrom",
            reader),
        plannedTo = plannedTo ?: throw Util.missingProperty("plannedTo", "PlannedTo", reader),
        minutesToReservation = minutesToReservation ?: throw
            Util.missingProperty("minutesToReservation", "MinutesToReservation", reader),
        gPSLongitude = gPSLongitude ?: throw Util.missingProperty("gPSLongitude", "GPSLongitude",
            reader),
        gPSLatitude = gPSLatitude ?: throw Util.missingProperty("gPSLatitude", "GPSLatitude",
            reader)
    )
  }

  /**
   * Every property is written unconditionally because none of them can be null. A null
   * BookingScheme itself is rejected here, so callers that need to write null must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BookingScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key spelling matches options exactly, so this object parses back through fromJson. That
    // holds only if each delegate's output is also readable by the same delegate.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Connector")
    connectorAdapter.toJson(writer, value_.connector)
    writer.name("Location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("ChargePoint")
    chargePointAdapter.toJson(writer, value_.chargePoint)
    writer.name("ConnectorType")
    connectorTypeAdapter.toJson(writer, value_.connectorType)
    writer.name("ChargingType")
    chargingTypeAdapter.toJson(writer, value_.chargingType)
    writer.name("Evse")
    evseAdapter.toJson(writer, value_.evse)
    writer.name("PlannedFrom")
    zonedDateTimeAdapter.toJson(writer, value_.plannedFrom)
    writer.name("PlannedTo")
    zonedDateTimeAdapter.toJson(writer, value_.plannedTo)
    writer.name("MinutesToReservation")
    intAdapter.toJson(writer, value_.minutesToReservation)
    writer.name("GPSLongitude")
    doubleAdapter.toJson(writer, value_.gPSLongitude)
    writer.name("GPSLatitude")
    doubleAdapter.toJson(writer, value_.gPSLatitude)
    writer.endObject()
  }
}
