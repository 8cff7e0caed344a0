/*
 * Maps Place to and from a four-key JSON object using Moshi. placeId goes through a Long adapter,
 * and the three text fields share one String adapter; both adapters are fetched once at
 * construction. fromJson gathers values into nullable locals in any key order and skips unknown
 * keys. It builds the Place only after endObject, and it throws if a key is missing or explicitly
 * null. toJson writes the keys in declaration order.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceJsonAdapter(moshi: Moshi) : JsonAdapter<Place>() {
  /**
   * The position in this list is what selectName returns: 0 for placeId through 3 for
   * addressDetail.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("placeId", "googlePlaceId", "address", "addressDetail")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "placeId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "googlePlaceId")

  /**
   * The capacity of 27 is exact: a 21-character prefix, 5 characters of "Place" and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Place").append(')')
  }

  override fun fromJson(reader: JsonReader): Place {
    var placeId: Long? = null
    var googlePlaceId: String? = null
    var address: String? = null
    var addressDetail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once, before the rest of the object is read.
        0 -> placeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId",
            "placeId", reader)
        1 -> googlePlaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googlePlaceId", "googlePlaceId", reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> addressDetail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressDetail", "addressDetail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object first leaves the reader just past this Place, ready for whatever token
    // follows it.
    reader.endObject()
    return Place(
        placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
        googlePlaceId = googlePlaceId ?: throw Util.missingProperty("googlePlaceId",
            "googlePlaceId", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        addressDetail = addressDetail ?: throw Util.missingProperty("addressDetail",
            "addressDetail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Place?) {
    // A null Place cannot be written unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeId")
    longAdapter.toJson(writer, value_.placeId)
    writer.name("googlePlaceId")
    stringAdapter.toJson(writer, value_.googlePlaceId)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("addressDetail")
    stringAdapter.toJson(writer, value_.addressDetail)
    writer.endObject()
  }
}
