/*
 * Converts ResultCodeResponse to and from a JSON object with one required integer key, ResultCode.
 * fromJson collects the value while skipping unknown keys, then throws JsonDataException if the
 * key was absent or null; toJson writes the code back under the same key.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResultCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ResultCode")

  /**
   * Int::class.java is the primitive int type, so the adapter reads JSON numbers as Int, and a
   * non-integral number such as 1.5 fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCode")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResultCodeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ResultCodeResponse {
    var resultCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode", "ResultCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body like {"resultCode":0} fails here, because name matching is case-sensitive and only
    // ResultCode counts.
    return ResultCodeResponse(
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResultCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ResultCode")
    intAdapter.toJson(writer, value_.resultCode)
    writer.endObject()
  }
}
