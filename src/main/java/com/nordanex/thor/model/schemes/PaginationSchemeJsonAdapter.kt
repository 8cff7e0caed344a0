/*
 * Reads and writes a JSON object with integer keys "NumOfRows" and "PageCount" as a
 * PaginationScheme, using one Int adapter for both fields. fromJson takes the keys in any order,
 * skips others, and throws when a value is null or a key is absent. toJson writes the two keys in
 * that order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginationScheme>() {
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numOfRows")

  /**
   * Index 0 maps to numOfRows and index 1 to pageCount in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NumOfRows",
      "PageCount")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("PaginationScheme").append(')') }

  override fun fromJson(reader: JsonReader): PaginationScheme {
    var numOfRowsValue: Int? = null
    var pageCountValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"PageCount":3,"NumOfRows":40}, index 1 is matched first and then 0, giving
      // PaginationScheme(40, 3).
      when (reader.selectName(options)) {
        0 -> numOfRowsValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("numOfRows", "NumOfRows", reader)
        1 -> pageCountValue = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageCount", "PageCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field stays null only if its key never appeared, which ends in a missing-property
    // error.
    return PaginationScheme(
        numOfRowsValue ?: throw Util.missingProperty("numOfRows", "NumOfRows", reader),
        pageCountValue ?: throw Util.missingProperty("pageCount", "PageCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaginationScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object always gets both keys, even when a count is zero.
    writer.beginObject()
    writer.name("NumOfRows")
    intAdapter.toJson(writer, value_.numOfRows)
    writer.name("PageCount")
    intAdapter.toJson(writer, value_.pageCount)
    writer.endObject()
  }
}
