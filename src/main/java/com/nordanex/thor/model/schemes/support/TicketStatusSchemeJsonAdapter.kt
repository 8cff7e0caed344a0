/*
 * Reads and writes a TicketStatusScheme as a two-key JSON object. The reader matches names through
 * the options table, requires Id, lets Title be null or absent, and skips unknown keys. The writer
 * rejects a null value and always writes both keys in the same order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketStatusSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketStatusScheme>() {
  /**
   * selectName maps "Id" to 0 and "Title" to 1, matching the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TicketStatusScheme").append(')') }

  public override fun fromJson(reader: JsonReader): TicketStatusScheme {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null Id fails here, and if Id appears twice the last value wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the Id key was never seen, building the object fails; for example, {"Title":"Open"}
    // throws here.
    return TicketStatusScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketStatusScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
