/*
 * Reads and writes PaymentType JSON with Moshi's streaming API, using an int adapter and a string
 * adapter fetched once from Moshi. fromJson accepts Id and Title in any order, skips other keys,
 * and requires both to be present and non-null. toJson always writes both keys.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentType>() {

    /**
     * Index order drives fromJson: "Id" selects 0 and "Title" selects 1.
     */
    private val options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * 33 is exactly the result's length: 21 for the prefix, 11 for PaymentType and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaymentType").append(')')
    }

    /**
     * A null value throws unexpectedNull immediately, while an absent key throws missingProperty
     * once the object is closed; a duplicate key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PaymentType {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "Title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentType(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value_: PaymentType?) {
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
