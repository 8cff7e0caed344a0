/*
 * Reads and writes RecaptchaResponseScheme as a JSON object whose only known key is success,
 * passing the Boolean to an adapter taken from the Moshi instance. Because success has no default,
 * parsing fails unless the key is present with a non-null value.
 */
package com.nordanex.thor.model.schemes.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecaptchaResponseSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecaptchaResponseScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RecaptchaResponseScheme").append(')') }

  override fun fromJson(reader: JsonReader): RecaptchaResponseScheme {
    // Null here means the key has not been read yet; no mask is needed because the one property
    // has no default.
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
      }
    }
    reader.endObject()
    // An absent key throws a missing-property error here, while an explicit null has already
    // thrown at the read; if the key repeats, the last value wins.
    return RecaptchaResponseScheme(
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecaptchaResponseScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
