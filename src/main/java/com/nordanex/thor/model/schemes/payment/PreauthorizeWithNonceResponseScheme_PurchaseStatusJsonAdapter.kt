/*
 * Converts between a JSON object with a single required integer Status and a PurchaseStatus value
 * using Moshi. fromJson skips every other key and fails if Status is missing or null. toJson
 * writes back only Status.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PreauthorizeWithNonceResponseScheme_PurchaseStatusJsonAdapter(moshi: Moshi) :
  JsonAdapter<PreauthorizeWithNonceResponseScheme.PurchaseStatus>() {
  /**
   * Only one name is listed, so selectName yields 0 for "Status" and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  override fun toString(): String =
      "GeneratedJsonAdapter(PreauthorizeWithNonceResponseScheme.PurchaseStatus)"

  override fun fromJson(reader: JsonReader): PreauthorizeWithNonceResponseScheme.PurchaseStatus {
    var status: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit "Status": null fails here rather than being treated as absent.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
      }
    }
    reader.endObject()
    // For example {} fails with missingProperty, while {"Status":3,"Extra":1} gives status 3 and
    // skips Extra.
    return PreauthorizeWithNonceResponseScheme.PurchaseStatus(
        status = status ?: throw Util.missingProperty("status", "Status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreauthorizeWithNonceResponseScheme.PurchaseStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
