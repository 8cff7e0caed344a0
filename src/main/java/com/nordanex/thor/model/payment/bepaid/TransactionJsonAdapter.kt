/*
 * Converts a bepaid Transaction to and from a JSON object whose snake_case keys (credit_card,
 * message, status, tracking_id, save_card and uid) match its property names. All six are required
 * and non-null. fromJson fills nullable locals as keys arrive and builds the Transaction after
 * endObject, and toJson writes the keys back in the same fixed order.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Transaction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("credit_card", "message", "status", "tracking_id", "save_card", "uid")

  /**
   * credit_card is read as a loose map, so nested values arrive as Moshi's generic types, such as
   * Double for any JSON number and maps for nested objects.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "credit_card")

  /**
   * One string adapter serves message, status, tracking_id and uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "save_card")

  /**
   * Capacity 33 is the label length: 21 prefix characters, 11 for Transaction and one parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Transaction").append(')')
  }

  override fun fromJson(reader: JsonReader): Transaction {
    var credit_card: Map<String, Any>? = null
    var message: String? = null
    var status: String? = null
    var tracking_id: String? = null
    var save_card: Boolean? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Option index 0 is credit_card, matching its position in options, and the six branches
        // must stay aligned with that list.
        0 -> credit_card = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credit_card", "credit_card", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        3 -> tracking_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking_id", "tracking_id", reader)
        4 -> save_card = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("save_card", "save_card", reader)
        5 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in argument order: if both status and uid are absent, the error
    // names status.
    return Transaction(
        credit_card = credit_card ?: throw Util.missingProperty("credit_card", "credit_card", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        tracking_id = tracking_id ?: throw Util.missingProperty("tracking_id", "tracking_id", reader),
        save_card = save_card ?: throw Util.missingProperty("save_card", "save_card", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
    )
  }

  /**
   * A null Transaction throws before anything is written, so no partial object reaches the writer.
   */
  override fun toJson(writer: JsonWriter, value_: Transaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credit_card")
    mapOfStringAnyAdapter.toJson(writer, value_.credit_card)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("tracking_id")
    stringAdapter.toJson(writer, value_.tracking_id)
    writer.name("save_card")
    booleanAdapter.toJson(writer, value_.save_card)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
