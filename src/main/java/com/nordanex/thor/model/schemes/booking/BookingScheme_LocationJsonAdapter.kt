/*
 * Converts BookingScheme.Location to and from a JSON object with the keys Id, FriendlyName,
 * FriendlyCode and Address. The Long, String and Address adapters are obtained from the given
 * Moshi instance once, at construction, and are reused on every call. fromJson reads the object in
 * one pass, matching each key by its index in options and handing the value to the matching
 * adapter. All four properties are required: a JSON null fails right away, and a missing key fails
 * after the whole object is read. toJson writes all four keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.booking

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookingScheme_LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookingScheme.Location>() {
  /**
   * The index of each key here is the branch number in the when of fromJson, so adding or
   * reordering keys means changing those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyName",
      "FriendlyCode", "Address")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This single adapter reads and writes both FriendlyName and FriendlyCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyName")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BookingScheme.Location").append(')') }

  override fun fromJson(reader: JsonReader): BookingScheme.Location {
    var id: Long? = null
    var friendlyName: String? = null
    var friendlyCode: String? = null
    var address: Address? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not one of the four.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, so the next hasNext and selectName start
          // at the following key.
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> friendlyName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("friendlyName", "FriendlyName", reader)
        2 -> friendlyCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
        3 -> address = addressAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "Address", reader)
      }
    }
    reader.endObject()
    // Keys may come in any order, but each must appear once; for example,
    // {"Id":5,"FriendlyName":"a","FriendlyCode":"b"} leaves address null and throws
    // missingProperty for Address.
    return BookingScheme.Location(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyName = friendlyName ?: throw Util.missingProperty("friendlyName", "FriendlyName",
            reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode",
            reader),
        address = address ?: throw Util.missingProperty("address", "Address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookingScheme.Location?) {
    // A null Location cannot be written directly; only a nullSafe wrapper writes it as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("FriendlyName")
    stringAdapter.toJson(writer, value_.friendlyName)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value_.friendlyCode)
    writer.name("Address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
