/*
 * Reads and writes InvoiceType as a JSON object with an integer Id and a string Title, both
 * required. fromJson fills two locals from the matched keys, skips unknown keys and builds the
 * value once the object closes. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoiceTypeJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceType>() {
    /**
     * Index 0 is Id and index 1 is Title, and the when branches in fromJson rely on these
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): InvoiceType {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately, while a key that never appears fails only
                // after endObject, when the constructor arguments are checked; a repeated key
                // keeps its last value.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "Title", reader)
                -1 -> {
                    // selectName returning -1 leaves the unknown name unread, so skipName must run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvoiceType(
            id ?: throw Util.missingProperty("id", "Id", reader),
            title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    /**
     * A null value is rejected outright; a nullable position needs this adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: InvoiceType?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(InvoiceType)"
    }
}
