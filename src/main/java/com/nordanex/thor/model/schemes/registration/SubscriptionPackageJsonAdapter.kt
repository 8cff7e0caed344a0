/*
 * Converts SubscriptionPackage to and from a one-field JSON object with Moshi. fromJson scans the
 * object, skipping unknown keys, and requires CurrentlyOnMarket to be present with a non-null
 * boolean. toJson writes that single key, using the same boolean adapter fetched at construction.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionPackageJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPackage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CurrentlyOnMarket")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "currentlyOnMarket")

  override fun toString(): String = "GeneratedJsonAdapter(SubscriptionPackage)"

  override fun fromJson(reader: JsonReader): SubscriptionPackage {
    var currentlyOnMarket: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here. A duplicate key overwrites the earlier value.
        0 -> currentlyOnMarket = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currentlyOnMarket", "CurrentlyOnMarket", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, leaves currentlyOnMarket null, and missingProperty
    // throws here after the object has been read.
    return SubscriptionPackage(
        currentlyOnMarket = currentlyOnMarket ?: throw Util.missingProperty("currentlyOnMarket",
            "CurrentlyOnMarket", reader)
    )
  }

  /**
   * value_ must be non-null; nullSafe() is needed to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionPackage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CurrentlyOnMarket")
    booleanAdapter.toJson(writer, value_.currentlyOnMarket)
    writer.endObject()
  }
}
