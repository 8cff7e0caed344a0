/*
 * Reads and writes a RoamingActor whose "Code", "Id" and "Title" are optional and whose nested
 * "RoamingPlatform" object is required. The nested object is handled by an adapter obtained from
 * the Moshi instance. fromJson leaves an optional field null when its key is absent or holds an
 * explicit null, and it throws only when RoamingPlatform is null or missing. toJson writes all
 * four names in the same order each time.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_RoamingActorJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.RoamingActor>() {
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.RoamingActor").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("Code", "Id", "Title",
      "RoamingPlatform")

  /**
   * One nullable string adapter serves both "Code" and "Title".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null maps to a null id instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val roamingPlatformAdapter: JsonAdapter<LocationsDetailsScheme.RoamingActor.RoamingPlatform>
      = moshi.adapter(LocationsDetailsScheme.RoamingActor.RoamingPlatform::class.java, emptySet(),
      "roamingPlatform")

  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.RoamingActor {
    var code: String? = null
    var id: Long? = null
    var title: String? = null
    var roamingPlatform: LocationsDetailsScheme.RoamingActor.RoamingPlatform? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the optional fields, an explicit null simply overwrites any earlier value with null.
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableLongAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> {
            roamingPlatform = roamingPlatformAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("roamingPlatform", "RoamingPlatform", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Id":7,"RoamingPlatform":{"Id":2}} yields code = null, id = 7 and title = null.
    // Dropping RoamingPlatform throws missingProperty.
    return LocationsDetailsScheme.RoamingActor(
        code = code,
        id = id,
        title = title,
        roamingPlatform = roamingPlatform ?: throw Util.missingProperty("roamingPlatform",
            "RoamingPlatform", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.RoamingActor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    // The name is written even when the optional value is null. Whether that null is then emitted
    // or dropped follows the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("Id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("RoamingPlatform")
    roamingPlatformAdapter.toJson(writer, value_.roamingPlatform)
    writer.endObject()
  }
}
