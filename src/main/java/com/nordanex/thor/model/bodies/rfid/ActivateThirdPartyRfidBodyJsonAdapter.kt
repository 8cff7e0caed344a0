/*
 * Reads and writes ActivateThirdPartyRfidBody as a flat JSON object of three string fields. Keys
 * are matched by their index in the options list, so its order (0 CardNumber, 1 IssuerTitle, 2
 * EvseCode) must stay aligned with the when branches in fromJson. A single String adapter, fetched
 * once from Moshi, handles every field in both directions.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateThirdPartyRfidBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ActivateThirdPartyRfidBody>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("CardNumber",
                    "IssuerTitle",
                    "EvseCode")

    /**
     * Shared by all three fields, since each one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    override fun toString(): String = "GeneratedJsonAdapter(ActivateThirdPartyRfidBody)"

    override fun fromJson(reader: JsonReader): ActivateThirdPartyRfidBody {
        var cardNumber: String? = null
        var issuerTitle: String? = null
        var evseCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every field rejects an explicit JSON null with a JsonDataException that names
                // both the property and the key.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                        "CardNumber", reader)
                1 -> issuerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuerTitle",
                        "IssuerTitle", reader)
                2 -> evseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseCode",
                        "EvseCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName leaves an unmatched name unread;
                    // skipValue then drops its value, even a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so an object lacking both IssuerTitle and
        // EvseCode reports only IssuerTitle.
        return ActivateThirdPartyRfidBody(
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "CardNumber",
                        reader),
                issuerTitle = issuerTitle ?: throw Util.missingProperty("issuerTitle", "IssuerTitle",
                        reader),
                evseCode = evseCode ?: throw Util.missingProperty("evseCode", "EvseCode", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ActivateThirdPartyRfidBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("IssuerTitle")
        stringAdapter.toJson(writer, value_.issuerTitle)
        writer.name("EvseCode")
        stringAdapter.toJson(writer, value_.evseCode)
        writer.endObject()
    }
}
