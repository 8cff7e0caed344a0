/*
 * Converts a TicketMetadataScheme to and from a JSON object whose "OperatorName" holds the author
 * and whose "Time" holds the date. Each value goes through an adapter fetched once from the given
 * Moshi, so the text form of the time depends on the ZonedDateTime adapter that Moshi supplies.
 * fromJson keeps the last value seen for a repeated key and throws on an explicit null or on a key
 * that is absent once the object ends. toJson always writes both keys, author first, and rejects a
 * null value unless wrapped with nullSafe.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class TicketMetadataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketMetadataScheme>() {

    /**
     * Index 0 is "OperatorName" and index 1 is "Time", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("OperatorName", "Time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "author")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "date")

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("TicketMetadataScheme").append(")").toString()
    }

    override fun fromJson(reader: JsonReader): TicketMetadataScheme {
        var author: String? = null
        var date: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    author = stringAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "OperatorName", reader)
                    }
                }
                1 -> {
                    date = zonedDateTimeAdapter.fromJson(reader)
                    if (date == null) {
                        // A JSON null for "Time" fails here at once rather than later as a missing
                        // property.
                        throw Util.unexpectedNull("date", "Time", reader)
                    }
                }
            }
        }
        // Absence of either key is only detected here, after the object is consumed.
        reader.endObject()
        var result = TicketMetadataScheme(
                author = author ?: throw Util.missingProperty("author", "OperatorName", reader),
                date = date ?: throw Util.missingProperty("date", "Time", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TicketMetadataScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OperatorName")
        stringAdapter.toJson(writer, value_.author)
        writer.name("Time")
        zonedDateTimeAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
