/*
 * Converts AddTicketMessageBody to and from a JSON object with the keys TicketId, Message and
 * Files. fromJson collects values into nullable locals in whatever order the keys arrive, skips
 * unknown keys and builds the body only after endObject. toJson writes the three keys back in a
 * fixed order.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddTicketMessageBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddTicketMessageBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TicketId", "Message", "Files")

  /**
   * This adapter is for the primitive long type. The last argument only names the property in
   * error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "ticketId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfIdWrappingObjectAdapter: JsonAdapter<List<IdWrappingObject>> = moshi.adapter(Types.newParameterizedType(List::class.java, IdWrappingObject::class.java), emptySet(),
      "files")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddTicketMessageBody").append(')')
  }

  override fun fromJson(reader: JsonReader): AddTicketMessageBody {
    var ticketId: Long? = null
    var message: String? = null
    var files: List<IdWrappingObject>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 maps to TicketId because TicketId is first in options, so any reordering must
        // change both.
        0 -> ticketId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketId", "TicketId", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "Message", reader)
        2 -> files = listOfIdWrappingObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "Files", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. For {"TicketId":7,"Message":"hi"} the missing Files throws a
    // missingProperty error, while an empty Files array is accepted.
    return AddTicketMessageBody(
        ticketId = ticketId ?: throw Util.missingProperty("ticketId", "TicketId", reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        files = files ?: throw Util.missingProperty("files", "Files", reader)
    )
  }

  /**
   * A null body throws NullPointerException, so this adapter must be wrapped with nullSafe() to
   * write null.
   */
  override fun toJson(writer: JsonWriter, value_: AddTicketMessageBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TicketId")
    longAdapter.toJson(writer, value_.ticketId)
    writer.name("Message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("Files")
    listOfIdWrappingObjectAdapter.toJson(writer, value_.files)
    writer.endObject()
  }
}
