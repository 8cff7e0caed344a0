/*
 * Turns a JSON object with the keys FriendlyName and Address into TicketDetailsLocationScheme, and
 * back again. The nested Address is not parsed here. It is handed to whichever Address adapter the
 * Moshi supplies, which reads the whole sub-object before the loop continues. Both keys are
 * required, and neither may be null.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.support.TicketLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketDetailsLocationSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketDetailsLocationScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FriendlyName", "Address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyName")

  /**
   * This is resolved once, when the adapter is built, so a missing Address adapter makes
   * construction fail instead of the first parse.
   */
  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TicketDetailsLocationScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): TicketDetailsLocationScheme {
    var friendlyName: String? = null
    var address: Address? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty string is accepted as a friendly name; only a null or a missing key is
        // rejected.
        0 -> friendlyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyName", "FriendlyName", reader)
        1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"FriendlyName": "Depot"} ends with address still null, so missingProperty
    // throws for address.
    return TicketDetailsLocationScheme(
        friendlyName = friendlyName ?: throw Util.missingProperty("friendlyName", "FriendlyName", reader),
        address = address ?: throw Util.missingProperty("address", "Address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketDetailsLocationScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FriendlyName")
    stringAdapter.toJson(writer, value_.friendlyName)
    writer.name("Address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
