/*
 * Converts NotificationsSubscribeBody to and from a JSON object with Moshi, passing each field to
 * the Int and String adapters taken from Moshi at construction. Reading matches each key against a
 * fixed option list, stores known values in nullable locals, skips unknown keys, and builds the
 * body only after the object closes. Writing emits both keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsSubscribeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsSubscribeBody>() {
  /**
   * The order of these names sets the indices 0 and 1 checked in fromJson, so reordering them
   * would swap which field gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NotificationServiceId",
      "TokenId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "notificationServiceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tokenId")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationsSubscribeBody)"

  override fun fromJson(reader: JsonReader): NotificationsSubscribeBody {
    var notificationServiceId: Int? = null
    var tokenId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here instead of being treated as absent.
        0 -> notificationServiceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationServiceId", "NotificationServiceId", reader)
        1 -> tokenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenId",
            "TokenId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object raises a missing-property error instead of falling back to a
    // default.
    return NotificationsSubscribeBody(
        notificationServiceId = notificationServiceId ?: throw Util.missingProperty("notificationServiceId", "NotificationServiceId", reader),
        tokenId = tokenId ?: throw Util.missingProperty("tokenId", "TokenId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSubscribeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NotificationServiceId")
    intAdapter.toJson(writer, value_.notificationServiceId)
    writer.name("TokenId")
    stringAdapter.toJson(writer, value_.tokenId)
    writer.endObject()
  }
}
