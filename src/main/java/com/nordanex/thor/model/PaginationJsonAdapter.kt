/*
 * Reads and writes Pagination as a JSON object with itemCount and numberOfPages. One Int adapter
 * handles both fields. fromJson keeps each value in a nullable local until the object ends, so the
 * keys can come in any order. It skips unknown keys, and it throws if either count is absent or
 * null. toJson writes both keys in a fixed order and rejects a null Pagination.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemCount", "numberOfPages")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemCount")

  /**
   * The capacity of 32 is the exact length: 21 characters of prefix, 10 of "Pagination" and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Pagination").append(')')
  }

  override fun fromJson(reader: JsonReader): Pagination {
    var itemCount: Int? = null
    var numberOfPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount",
            "itemCount", reader)
        // If a key appears twice, the later value overwrites the earlier one.
        1 -> numberOfPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPages", "numberOfPages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"itemCount": 40} alone fails here with missingProperty for numberOfPages.
    return Pagination(
        itemCount = itemCount ?: throw Util.missingProperty("itemCount", "itemCount", reader),
        numberOfPages = numberOfPages ?: throw Util.missingProperty("numberOfPages",
            "numberOfPages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemCount")
    intAdapter.toJson(writer, value_.itemCount)
    writer.name("numberOfPages")
    intAdapter.toJson(writer, value_.numberOfPages)
    writer.endObject()
  }
}
