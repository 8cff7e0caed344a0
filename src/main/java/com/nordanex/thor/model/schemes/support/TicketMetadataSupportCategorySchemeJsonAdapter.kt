/*
 * Converts a TicketMetadataSupportCategoryScheme to and from a JSON object with "Id" and "Title".
 * fromJson reads the keys in any order, ignores unknown ones, keeps the last value for a repeated
 * key and throws if either key is null or absent. Because id is a non-null Long,
 * {"Id":null,"Title":"A"} throws rather than yielding 0. toJson writes "Id" then "Title" and
 * throws on a null value unless this adapter is wrapped with nullSafe.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketMetadataSupportCategorySchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketMetadataSupportCategoryScheme>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String {
        // 57 is the exact result length: 21 for "GeneratedJsonAdapter(", 35 for the type name and
        // 1 for ")".
        return StringBuilder(57).append("GeneratedJsonAdapter(").append("TicketMetadataSupportCategoryScheme").append(")").toString()
    }

    override fun fromJson(reader: JsonReader): TicketMetadataSupportCategoryScheme {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The Long adapter reads the next JSON number as a whole number, so a value
                    // such as 1.5 fails instead of being truncated.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "Title", reader)
                    }
                }
            }
        }
        // Only after the object closes can a never-seen key be reported as missing.
        reader.endObject()
        var result = TicketMetadataSupportCategoryScheme(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                name = name ?: throw Util.missingProperty("name", "Title", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TicketMetadataSupportCategoryScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
