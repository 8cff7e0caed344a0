/*
 * Converts the nested notification service to and from a JSON object whose only recognised key is
 * Id, which is read through a Moshi long adapter. Other keys are skipped, and the object must
 * carry a non-null Id or reading fails.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsSettingsBodyNotificationServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsSettingsBodyNotificationService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("NotificationsSettingsBodyNotificationService").append(')') }

  override fun fromJson(reader: JsonReader): NotificationsSettingsBodyNotificationService {
    reader.beginObject()
    var id: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = longAdapter.fromJson(reader)
            // An explicit null Id is rejected here, while an absent Id is caught when the object
            // is built below.
            if (id == null) {
                throw Util.unexpectedNull("id", "Id", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"Id": 9, "Name": "x"}, the Name pair is skipped and the result holds id 9.
    return NotificationsSettingsBodyNotificationService(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsSettingsBodyNotificationService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
