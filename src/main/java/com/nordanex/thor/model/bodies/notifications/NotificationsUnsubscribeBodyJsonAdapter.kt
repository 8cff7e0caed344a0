/*
 * Converts NotificationsUnsubscribeBody to and from JSON with Moshi, reading the same two keys as
 * the subscribe adapter but into the fields service and token. fromJson walks the object once,
 * keeps the last value seen for each key, ignores unknown keys and requires both keys before
 * building the body. toJson writes NotificationServiceId and then TokenId.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsUnsubscribeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsUnsubscribeBody>() {
  /**
   * The order here sets the indices 0 and 1 tested in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NotificationServiceId",
      "TokenId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "service")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationsUnsubscribeBody)"

  override fun fromJson(reader: JsonReader): NotificationsUnsubscribeBody {
    var service: Int? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> service = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service", "NotificationServiceId", reader)
        // Duplicate keys are accepted, and a later TokenId overwrites an earlier one.
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "TokenId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationsUnsubscribeBody(
        service = service ?: throw Util.missingProperty("service", "NotificationServiceId", reader),
        token = token ?: throw Util.missingProperty("token", "TokenId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsUnsubscribeBody?) {
    if (value_ == null) {
      // Null values are rejected here, and callers that need null output wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NotificationServiceId")
    intAdapter.toJson(writer, value_.service)
    writer.name("TokenId")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
