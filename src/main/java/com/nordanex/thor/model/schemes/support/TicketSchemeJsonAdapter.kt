/*
 * Converts a TicketScheme to and from a JSON object with capitalized keys, using one sub-adapter
 * per field, each fetched from the supplied Moshi when the adapter is built. fromJson accepts keys
 * in any order: the index that selectName returns for the options table chooses the branch, and
 * names not in the table are skipped with their values. Required fields fail in two ways: an
 * explicit JSON null fails as soon as it is read, and an absent key fails when the object is
 * built. toJson writes all ten keys in a fixed order, and two keys map to Kotlin properties with
 * different names.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

public class TicketSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketScheme>() {
  /**
   * selectName returns a position in this list, so 0 is "Id" and 9 is "ChargingSession";
   * reordering it means renumbering every branch of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Message",
      "LastStepMessage", "Operator", "InsertedTime", "LastStepInsertedTime", "Status", "Category",
      "Location", "ChargingSession")

  /**
   * Adapters declared with non-null types are the required fields, and a JSON null read through
   * them is rejected in fromJson; the nullable ones let null through.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastStepMessage")

  private val operatorSchemeAdapter: JsonAdapter<OperatorScheme> =
      moshi.adapter(OperatorScheme::class.java, emptySet(), "operator")

  /**
   * Used for both InsertedTime and LastStepInsertedTime.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "insertedTime")

  private val ticketStatusSchemeAdapter: JsonAdapter<TicketStatusScheme> =
      moshi.adapter(TicketStatusScheme::class.java, emptySet(), "status")

  private val nullableSupportSubCategorySchemeAdapter: JsonAdapter<SupportSubCategoryScheme?> =
      moshi.adapter(SupportSubCategoryScheme::class.java, emptySet(), "category")

  private val nullableTicketLocationSchemeAdapter: JsonAdapter<TicketLocationScheme?> =
      moshi.adapter(TicketLocationScheme::class.java, emptySet(), "location")

  private val nullableTicketChargingSessionSchemeAdapter: JsonAdapter<TicketChargingSessionScheme?>
      = moshi.adapter(TicketChargingSessionScheme::class.java, emptySet(), "session")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TicketScheme").append(')') }

  public override fun fromJson(reader: JsonReader): TicketScheme {
    // Every local starts as null, so that after the loop a null means the key never arrived or was
    // explicitly null.
    var id: Long? = null
    var message: String? = null
    var lastStepMessage: String? = null
    var operator: OperatorScheme? = null
    var insertedTime: ZonedDateTime? = null
    var lastUpdateTime: ZonedDateTime? = null
    var status: TicketStatusScheme? = null
    var category: SupportSubCategoryScheme? = null
    var location: TicketLocationScheme? = null
    var session: TicketChargingSessionScheme? = null
    reader.beginObject()
    // A key that appears twice is read twice, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"Id":null} fails here, naming the key, while an object with no Id at all gets through
        // the loop and fails when the object is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "Message", reader)
        // A null value or a missing key both leave lastStepMessage null without an error.
        2 -> lastStepMessage = nullableStringAdapter.fromJson(reader)
        3 -> operator = operatorSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operator_",
            "Operator", reader)
        4 -> insertedTime = zonedDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("insertedTime", "InsertedTime", reader)
        5 -> lastUpdateTime = zonedDateTimeAdapter.fromJson(reader) ?: throw
            // The JSON key LastStepInsertedTime fills the lastUpdateTime property.
            Util.unexpectedNull("lastUpdateTime", "LastStepInsertedTime", reader)
        6 -> status = ticketStatusSchemeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "Status", reader)
        7 -> category = nullableSupportSubCategorySchemeAdapter.fromJson(reader)
        8 -> location = nullableTicketLocationSchemeAdapter.fromJson(reader)
        9 -> session = nullableTicketChargingSessionSchemeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The six required values are checked in argument order, so {"Id":1} with nothing else fails
    // on the missing Message first.
    return TicketScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        lastStepMessage = lastStepMessage,
        operator = operator ?: throw Util.missingProperty("operator_", "Operator", reader),
        insertedTime = insertedTime ?: throw Util.missingProperty("insertedTime", "InsertedTime",
            reader),
        lastUpdateTime = lastUpdateTime ?: throw
            Util.missingProperty("lastUpdateTime", "LastStepInsertedTime", reader),
        status = status ?: throw Util.missingProperty("status", "Status", reader),
        category = category,
        location = location,
        session = session
    )
  }

  /**
   * Null is rejected here; wrapping the adapter with nullSafe() makes it write JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: TicketScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("LastStepMessage")
    // For nullable properties holding null, the JsonWriter's serializeNulls setting decides
    // whether the key is written with null or dropped.
    nullableStringAdapter.toJson(writer, value_.lastStepMessage)
    writer.name("Operator")
    operatorSchemeAdapter.toJson(writer, value_.operator)
    writer.name("InsertedTime")
    zonedDateTimeAdapter.toJson(writer, value_.insertedTime)
    writer.name("LastStepInsertedTime")
    // Writes lastUpdateTime under LastStepInsertedTime, the same key that fromJson reads into it,
    // so the value round-trips.
    zonedDateTimeAdapter.toJson(writer, value_.lastUpdateTime)
    writer.name("Status")
    ticketStatusSchemeAdapter.toJson(writer, value_.status)
    writer.name("Category")
    nullableSupportSubCategorySchemeAdapter.toJson(writer, value_.category)
    writer.name("Location")
    nullableTicketLocationSchemeAdapter.toJson(writer, value_.location)
    writer.name("ChargingSession")
    // The session property is written under ChargingSession, which is index 9 when reading.
    nullableTicketChargingSessionSchemeAdapter.toJson(writer, value_.session)
    writer.endObject()
  }
}
