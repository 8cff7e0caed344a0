/*
 * Converts Authorize.GdprConsentScheme to and from a JSON object with the keys Content, Id, Type
 * and Version. Content and Version share one String adapter and Id uses an Int adapter. Type is
 * delegated to the Moshi adapter for Authorize.ConsentType, so its value is a nested object rather
 * than a scalar. All four keys are required on read and always written.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_GdprConsentSchemeJsonAdapter(moshi: Moshi) :
  JsonAdapter<Authorize.GdprConsentScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Content", "Id", "Type", "Version")

  /**
   * This adapter is reused for both Content (index 0) and Version (index 3), since both are plain
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val consentTypeAdapter: JsonAdapter<Authorize.ConsentType> =
      moshi.adapter(Authorize.ConsentType::class.java, emptySet(), "type")

  public override fun toString(): String = "GeneratedJsonAdapter(Authorize.GdprConsentScheme)"

  public override fun fromJson(reader: JsonReader): Authorize.GdprConsentScheme {
    var content: String? = null
    var id: Int? = null
    var type: Authorize.ConsentType? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "Content", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        // consentTypeAdapter reads the whole nested value. A null Type throws here instead of
        // leaving the type absent.
        2 -> type = consentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type",
            reader)
        3 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "Version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys that never appeared leaves its local null and throws missingProperty
    // here, after endObject has already consumed the closing brace.
    return Authorize.GdprConsentScheme(
        content = content ?: throw Util.missingProperty("content", "Content", reader),
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        type = type ?: throw Util.missingProperty("type", "Type", reader),
        version = version ?: throw Util.missingProperty("version", "Version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Authorize.GdprConsentScheme?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order Content, Id, Type, Version regardless of input order. A
    // read-then-write round trip can therefore reorder keys and drops any unknown names skipped on
    // read.
    writer.beginObject()
    writer.name("Content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Type")
    consentTypeAdapter.toJson(writer, value_.type)
    writer.name("Version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
