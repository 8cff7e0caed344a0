/*
 * Converts ConsentScheme.Type to and from a JSON object with the required keys Id and Title;
 * ConsentSchemeJsonAdapter asks Moshi for an adapter of this type for its Type key. fromJson
 * gathers both values and ignores other keys, throwing if either is null or absent; toJson writes
 * Id then Title.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ConsentScheme_TypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentScheme.Type>() {
  /**
   * Positions 0 and 1 are the values the when in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * 40 is 21 for the prefix plus 18 for ConsentScheme.Type plus 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConsentScheme.Type").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsentScheme.Type {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array too, so an unknown structured value
          // does not throw the loop off.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsentScheme.Type(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentScheme.Type?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
