/*
 * Converts a Tariff to and from a JSON object holding an integer Id and a string Title. fromJson
 * gathers both values in any order, skipping unknown keys, and builds the Tariff only after the
 * object closes. toJson writes both keys back in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingSessionCostScheme_TransactionsCost_TariffJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingSessionCostScheme.TransactionsCost.Tariff>() {
    /**
     * The branch numbers in fromJson are indices into this list, so 0 means Id and 1 means Title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(")
        append("ChargingSessionCostScheme.TransactionsCost.Tariff")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme.TransactionsCost.Tariff {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once. A non-integer Id is left to
                // intAdapter to reject.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Tariff is built only if both keys were seen. {"Title": "x"} throws missingProperty
        // for id.
        return ChargingSessionCostScheme.TransactionsCost.Tariff(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingSessionCostScheme.TransactionsCost.Tariff?) {
        // Null input is refused; a null Tariff has to be handled by the caller.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
