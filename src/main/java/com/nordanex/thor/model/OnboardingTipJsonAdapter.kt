/*
 * Converts OnboardingTip objects to and from JSON objects with five keys using Moshi. Construction
 * fetches one Moshi adapter per field type, once. fromJson matches each key against the options
 * table and stores the value in a nullable local, then builds the tip only after the object
 * closes, so key order in the input does not matter. A JSON null for a known key, or a key that
 * never appears, ends parsing with an exception. toJson writes the same five keys in a fixed
 * order.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingTipJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingTip>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is id, and index 4 is active.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUri", "title",
      "content", "active")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  /**
   * This one String adapter serves imageUri, title and content.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUri")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  /**
   * A capacity of 35 matches the final text exactly: a 21-character prefix, the 13-character name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("OnboardingTip").append(')')
  }

  override fun fromJson(reader: JsonReader): OnboardingTip {
    var id: Int? = null
    var imageUri: String? = null
    var title: String? = null
    var content: String? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> imageUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUri",
            "imageUri", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        4 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        -1 -> {
          // An unknown key is dropped along with its value, so extra fields in the payload do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nulls were already rejected per key, so a null here means the key never appeared. For
    // example, a payload without "active" throws missingProperty.
    return OnboardingTip(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUri = imageUri ?: throw Util.missingProperty("imageUri", "imageUri", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingTip?) {
    // A null tip is refused outright; a caller that needs null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("imageUri")
    stringAdapter.toJson(writer, value_.imageUri)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
