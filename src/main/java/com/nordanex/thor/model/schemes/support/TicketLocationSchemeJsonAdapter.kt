/*
 * Converts a TicketLocationScheme to and from a JSON object with keys "FriendlyName" and
 * "Address", handing each value to a Moshi adapter fetched once when the adapter is built.
 * fromJson walks the object, matches each key to a branch by its position in the options table,
 * keeps the last value seen for a repeated key and throws on an explicit null. A key that never
 * appears throws only after the whole object has been read. toJson writes both keys in a fixed
 * order and throws on a null value unless this adapter is wrapped with nullSafe.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketLocationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketLocationScheme>() {

    /**
     * The position of each name here is what selectName returns, so "FriendlyName" is 0 and
     * "Address" is 1 in the when below; reordering this list means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FriendlyName", "Address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "friendlyName")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    override fun toString(): String {
        // The capacity 42 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 20
        // for the type name and 1 for ")".
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("TicketLocationScheme").append(")").toString()
    }

    override fun fromJson(reader: JsonReader): TicketLocationScheme {
        var friendlyName: String? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Both calls are needed so the reader moves past the unknown key and its whole
                    // value; in {"Extra":[1,2],"FriendlyName":"A"}, the array is skipped and
                    // reading resumes at "FriendlyName".
                    reader.skipValue()
                }
                0 -> {
                    friendlyName = stringAdapter.fromJson(reader)
                    if (friendlyName == null) {
                        throw Util.unexpectedNull("friendlyName", "FriendlyName", reader)
                    }
                }
                1 -> {
                    address = addressAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "Address", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are checked here, after endObject, so {"FriendlyName":"A"} reads fully and
        // then throws for the absent "Address".
        var result = TicketLocationScheme(
                friendlyName = friendlyName ?: throw Util.missingProperty("friendlyName", "FriendlyName", reader),
                address = address ?: throw Util.missingProperty("address", "Address", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TicketLocationScheme?) {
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
