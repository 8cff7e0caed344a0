/*
 * Converts PurchaseWithNonceResponse.PurchaseStatus to and from a JSON object that holds one
 * required integer, Status; other keys are skipped.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseWithNonceResponse_PurchaseStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseWithNonceResponse.PurchaseStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Status")

  /**
   * This is a primitive int adapter, and the last argument only labels the property in error
   * messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  /**
   * Capacity 62 fits the label exactly: 21 characters of prefix, 40 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PurchaseWithNonceResponse.PurchaseStatus").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseWithNonceResponse.PurchaseStatus {
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"Status":2,"Extra":true}, the Extra key is skipped and status becomes 2.
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing Status throws a missingProperty error that names both status and Status.
    return PurchaseWithNonceResponse.PurchaseStatus(
        status = status ?: throw Util.missingProperty("status", "Status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseWithNonceResponse.PurchaseStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
