/*
 * Reads and writes a RoamingPlatform, a JSON object with a single required "Id" key holding a
 * long. Any other keys are skipped on read, and toJson writes only "Id".
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_RoamingActor_RoamingPlatformJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.RoamingActor.RoamingPlatform>() {
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.RoamingActor.RoamingPlatform").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  /**
   * Long::class.java here is the primitive type, unlike the boxed Long used for RoamingActor's
   * optional id, so a null is not accepted as a value.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.RoamingActor.RoamingPlatform {
    var id: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with id null and fails with missingProperty for "id".
    // {"Id":5,"x":1} gives id = 5.
    return LocationsDetailsScheme.RoamingActor.RoamingPlatform(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: LocationsDetailsScheme.RoamingActor.RoamingPlatform?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
