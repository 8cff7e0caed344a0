/*
 * Converts NotificationsSettingsBody to and from JSON objects keyed Enabled, Id and
 * NotificationService. Each value goes through its own adapter, taken from the Moshi instance at
 * construction. Reading collects the fields into nullable locals and builds the body only after
 * the object closes. Writing emits all three keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsSettingsBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsSettingsBody>() {
  /**
   * These positions are the indices that selectName returns, so they must stay in step with the 0,
   * 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Enabled",
      "Id", "NotificationService")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableNotificationsSettingsBodyNotificationServiceAdapter:
      JsonAdapter<NotificationsSettingsBodyNotificationService?> =
      moshi.adapter(NotificationsSettingsBodyNotificationService::class.java, emptySet(),
      "notificationService")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NotificationsSettingsBody").append(')') }

  override fun fromJson(reader: JsonReader): NotificationsSettingsBody {
    reader.beginObject()
    var enabled: Boolean? = null
    var id: Long? = null
    var notificationService: NotificationsSettingsBodyNotificationService? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and -1 means a name not listed in options.
      when (reader.selectName(options)) {
        0 -> {
            enabled = booleanAdapter.fromJson(reader)
            // A JSON null for a required field is rejected here instead of surviving until
            // construction.
            if (enabled == null) {
                throw Util.unexpectedNull("enabled", "Enabled", reader)
            }
        }
        1 -> {
            id = longAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "Id", reader)
            }
        }
        // There is no null check, so an explicit null and an absent key both leave
        // notificationService null.
        2 ->
            notificationService = nullableNotificationsSettingsBodyNotificationServiceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing Enabled or Id fails here, so for {"Id": 5} the absent Enabled throws before any
    // body is built.
    return NotificationsSettingsBody(
        enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader),
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        notificationService = notificationService
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSettingsBody?) {
    if (value_ == null) {
      // Null input is refused rather than written as JSON null, so callers with nullable values
      // must wrap this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("NotificationService")
    // The nested adapter is called even when the service is null, leaving it and the writer to
    // decide how that null is emitted.
    nullableNotificationsSettingsBodyNotificationServiceAdapter.toJson(writer,
        value_.notificationService)
    writer.endObject()
  }
}
