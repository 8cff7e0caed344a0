/*
 * Converts a Service to and from a JSON object with the keys Enabled, GdprConsentType and
 * NotificationService, passing each value to an adapter taken from the given Moshi instance.
 * fromJson reads the object in one pass into nullable locals and builds the Service only after
 * endObject. A null value or a missing key throws a Moshi exception that names both the Kotlin
 * property and the JSON key. toJson writes the three keys in a fixed order and rejects a null
 * Service.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceJsonAdapter(moshi: Moshi) : JsonAdapter<Service>() {
  /**
   * Each name's position here is its branch number in fromJson's when, so reordering these strings
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Enabled", "GdprConsentType",
      "NotificationService")

  /**
   * The trailing string is the Kotlin property name this adapter is looked up for.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  private val gdprConsentTypeXAdapter: JsonAdapter<GdprConsentTypeX> =
      moshi.adapter<GdprConsentTypeX>(GdprConsentTypeX::class.java, emptySet(), "gdprConsentType")

  private val notificationServiceAdapter: JsonAdapter<NotificationService> =
      moshi.adapter<NotificationService>(NotificationService::class.java, emptySet(),
      "notificationService")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Service").append(')') }

  override fun fromJson(reader: JsonReader): Service {
    var enabled: Boolean? = null
    var gdprConsentType: GdprConsentTypeX? = null
    var notificationService: NotificationService? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched index or -1 for a key not in options; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected right away rather than treated as absent.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "Enabled", reader)
        1 -> gdprConsentType = gdprConsentTypeXAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("gdprConsentType", "GdprConsentType", reader)
        2 -> notificationService = notificationServiceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notificationService", "NotificationService", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local is still null only if its key never appeared, so {"Enabled":true} throws
    // missingProperty for gdprConsentType.
    return Service(
        enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader),
        gdprConsentType = gdprConsentType ?: throw Util.missingProperty("gdprConsentType",
            "GdprConsentType", reader),
        notificationService = notificationService ?: throw
            Util.missingProperty("notificationService", "NotificationService", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Service?) {
    // Writing a nullable Service needs this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("GdprConsentType")
    gdprConsentTypeXAdapter.toJson(writer, value_.gdprConsentType)
    writer.name("NotificationService")
    notificationServiceAdapter.toJson(writer, value_.notificationService)
    writer.endObject()
  }
}
