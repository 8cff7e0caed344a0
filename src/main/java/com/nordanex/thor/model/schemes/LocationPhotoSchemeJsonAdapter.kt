/*
 * Converts LocationPhotoScheme to and from JSON. The JSON key ImageUrl maps to the Kotlin property
 * uri, so errors report both names. fromJson ignores other keys, and it fails if ImageUrl is
 * absent or null.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationPhotoSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationPhotoScheme>() {
  /**
   * Only ImageUrl is recognised. A key named uri falls through to the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ImageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  /**
   * The capacity of 41 is the 21-character prefix, the 19-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LocationPhotoScheme").append(')') }

  override fun fromJson(reader: JsonReader): LocationPhotoScheme {
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The first argument is the Kotlin property name and the second is the JSON key, which
        // keeps error messages correct despite the renaming.
        0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "ImageUrl",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If ImageUrl never appeared, this throws instead of building a photo with no address.
    return LocationPhotoScheme(
        uri = uri ?: throw Util.missingProperty("uri", "ImageUrl", reader)
    )
  }

  /**
   * This writes the key ImageUrl, not uri, so the output reads back through fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: LocationPhotoScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ImageUrl")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
