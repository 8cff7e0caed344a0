/*
 * Reads and writes NotificationsSettingsItemScheme as a JSON object with Id, Enabled and Services
 * keys, all three required. The Services list goes through a List adapter built from a
 * parameterized type, which delegates each element to Moshi's adapter for Service. fromJson skips
 * unknown keys and throws on a null or absent required value, and toJson writes the three keys in
 * a fixed order.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationsSettingsItemSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsSettingsItemScheme>() {
  /**
   * Indices 0, 1 and 2 map to Id, Enabled and Services in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Enabled", "Services")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * Enabled must be present and non-null; there is no default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * Types.newParameterizedType builds List<Service> at runtime, because a class literal alone
   * cannot express the element type.
   */
  private val listOfServiceAdapter: JsonAdapter<List<Service>> = moshi.adapter(Types.newParameterizedType(List::class.java, Service::class.java), emptySet(),
      "services")

  /**
   * 53 = 21 for the prefix + 31 for the class name + 1 for ")".
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NotificationsSettingsItemScheme").append(')')
  }

  /**
   * Example: {"Id":1,"Enabled":true,"Services":[]} yields an item with an empty services list,
   * while omitting Services fails through missingProperty.
   */
  override fun fromJson(reader: JsonReader): NotificationsSettingsItemScheme {
    var id: Long? = null
    var enabled: Boolean? = null
    var services: List<Service>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "Enabled", reader)
        2 -> services = listOfServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services", "Services", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name is still unread after -1, so it and its value are skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationsSettingsItemScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader),
        services = services ?: throw Util.missingProperty("services", "Services", reader)
    )
  }

  /**
   * A null item throws; wrap with nullSafe() when null must be written.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationsSettingsItemScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("Services")
    listOfServiceAdapter.toJson(writer, value_.services)
    writer.endObject()
  }
}
