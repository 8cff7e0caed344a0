/*
 * Converts TicketImageScheme to and from a JSON object with Moshi. One delegate handles the three
 * required strings and another handles the optional description. fromJson reads keys by their
 * index in options, skips unknown ones and checks the required fields once the object closes.
 * toJson writes the four keys in options order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketImageSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketImageScheme>() {
    /**
     * Indices 0 to 3 here select the when branches in fromJson, so the keys must stay in this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ImageUrl", "Filename",
            "FileExtension", "Description")
    /**
     * One String delegate serves imageUrl, filename and fileExtension; the field name it is given
     * is imageUrl's.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imageUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * 39 is the exact length of the result: 21 characters of prefix, 17 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TicketImageScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketImageScheme {
        reader.beginObject()
        var imageUrl: String? = null
        var filename: String? = null
        var fileExtension: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null in any of the three required strings throws at once instead of
                // waiting for the missing-property check.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageUrl", "ImageUrl", reader)
                1 -> filename = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("filename", "Filename", reader)
                2 -> fileExtension = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fileExtension", "FileExtension", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Fields never seen throw missingProperty in declaration order, so an object lacking both
        // Filename and FileExtension reports filename.
        return TicketImageScheme(
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "ImageUrl", reader),
                filename = filename ?: throw Util.missingProperty("filename", "Filename", reader),
                fileExtension = fileExtension ?: throw Util.missingProperty("fileExtension",
                        "FileExtension", reader),
                description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketImageScheme?) {
        // Null input is refused; wrap the adapter with nullSafe to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ImageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("Filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("FileExtension")
        stringAdapter.toJson(writer, value_.fileExtension)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
