/*
 * Reads and writes TermScheme as a JSON object with keys Content, ExternalLink, Id and Title.
 * Content, Id and Title must be present and non-null, while ExternalLink is optional: an absent
 * key and a JSON null both leave it null. fromJson scans keys into local variables and builds the
 * object after endObject, and toJson writes all four keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Content", "ExternalLink", "Id",
      "Title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * Moshi returns the same String adapter as for stringAdapter; only the declared nullable type
   * differs, so fromJson does not check its result.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalLink")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * 32 is 21 for the prefix, 10 for TermScheme and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TermScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): TermScheme {
    var content: String? = null
    var externalLink: String? = null
    var id: Long? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "Content", reader)
        // No null check here, so a null ExternalLink and a missing one end the same way.
        1 -> externalLink = nullableStringAdapter.fromJson(reader)
        2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TermScheme(
        content = content ?: throw Util.missingProperty("content", "Content", reader),
        externalLink = externalLink,
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TermScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("ExternalLink")
    // For a null link, the JsonWriter's serializeNulls setting decides whether ExternalLink
    // appears as null or is dropped.
    nullableStringAdapter.toJson(writer, value_.externalLink)
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
