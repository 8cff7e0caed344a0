/*
 * Reads and writes PastSessionLocationScheme as a JSON object with Id, FriendlyName and Address
 * keys, using three adapters fetched once at construction. fromJson collects known keys, skips
 * unknown ones, and then throws if Id or Address is null or absent; FriendlyName may be either.
 * toJson writes all three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.sessions

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PastSessionLocationSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastSessionLocationScheme>() {
  /**
   * Indices 0 to 2 drive the when branches in fromJson, so the order here must stay in step with
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyName", "Address")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * A null or absent FriendlyName is accepted and left as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "friendlyName")

  /**
   * Address is delegated to the Moshi adapter for that class; a null result is rejected in
   * fromJson.
   */
  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  /**
   * 47 = 21 for the prefix + 25 for the class name + 1 for ")".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PastSessionLocationScheme").append(')')
  }

  /**
   * An explicit null Id or Address fails at once through unexpectedNull; a missing key fails
   * through missingProperty only after endObject. Example: {"Id":4,"Address":{…}} yields
   * friendlyName null.
   */
  override fun fromJson(reader: JsonReader): PastSessionLocationScheme {
    var id: Long? = null
    var friendlyName: String? = null
    var address: Address? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> friendlyName = nullableStringAdapter.fromJson(reader)
        2 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the unconsumed name and its value, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PastSessionLocationScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyName = friendlyName,
        address = address ?: throw Util.missingProperty("address", "Address", reader)
    )
  }

  /**
   * A null value_ throws; use nullSafe() for nullable writes. A null friendlyName goes through the
   * nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PastSessionLocationScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("FriendlyName")
    nullableStringAdapter.toJson(writer, value_.friendlyName)
    writer.name("Address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
