/*
 * Converts SamlLoginResponse to and from a JSON object whose only field is the required string
 * "samlUrl". Reading matches each name against a prebuilt option list and keeps the matched value.
 * It skips unknown entries and builds the result once the object closes. Writing emits that single
 * field through the shared string adapter.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SamlLoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SamlLoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("samlUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "samlUrl")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SamlLoginResponse").append(')') }


  override fun fromJson(reader: JsonReader): SamlLoginResponse {
    var samlUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "samlUrl" and -1 for any other name. A JSON null value throws at
      // once, while an absent key throws only after endObject.
      when (reader.selectName(options)) {
        0 -> {
          // samlUrl
          samlUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("samlUrl",
              "samlUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SamlLoginResponse(
        samlUrl = samlUrl ?: throw Util.missingProperty("samlUrl", "samlUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SamlLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("samlUrl")
    stringAdapter.toJson(writer, value_.samlUrl)
    writer.endObject()
  }
}
