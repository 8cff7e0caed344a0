/*
 * Converts a TicketResolvanceStepScheme to and from a JSON object with the keys Id, Message,
 * UserReply, Inserted and Files. Each value is handed to a per-type adapter taken from the Moshi
 * instance at construction. Reading collects each known key into a nullable local and skips
 * unknown keys. The object is built only after the closing brace, so keys may come in any order.
 * Writing emits the same five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketResolvanceStepSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketResolvanceStepScheme>() {
    /**
     * selectName returns the position of a name in this list, so the branch numbers in fromJson
     * must follow this order; for example "Inserted" is index 3 and fills metadata.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("Id", "Message", "UserReply", "Inserted", "Files")

    /**
     * The last argument is the property name used in error messages, which can differ from the
     * JSON key, as "Inserted" does for metadata.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "userReply")

    private val ticketMetadataSchemeAdapter: JsonAdapter<TicketMetadataScheme> =
            moshi.adapter(TicketMetadataScheme::class.java, emptySet(), "metadata")

    /**
     * Types.newParameterizedType builds the List<TicketImageScheme> type, so list elements are
     * read as TicketImageScheme objects.
     */
    private val listOfTicketImageSchemeAdapter: JsonAdapter<List<TicketImageScheme>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, TicketImageScheme::class.java),
            emptySet(),
            "files"
    )

    /**
     * A null local means the key has not been seen. An explicit JSON null fails at once with
     * unexpectedNull, while an absent key fails with missingProperty after the object is read. If
     * a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): TicketResolvanceStepScheme {
        var id: Long? = null
        var message: String? = null
        var userReply: Boolean? = null
        var metadata: TicketMetadataScheme? = null
        var files: List<TicketImageScheme>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "Id",
                        reader
                )
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "Message", reader)
                2 -> userReply = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userReply",
                        "UserReply",
                        reader
                )
                // The JSON key "Inserted" maps to the metadata property, and both names appear in
                // the error.
                3 -> metadata = ticketMetadataSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metadata",
                        "Inserted",
                        reader
                )
                4 -> files = listOfTicketImageSchemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "files",
                        "Files",
                        reader
                )
            }
        }
        reader.endObject()

        // Arguments are positional, so their order must match the TicketResolvanceStepScheme
        // constructor.
        return TicketResolvanceStepScheme(
            id ?: throw Util.missingProperty("id", "Id", reader),
            message ?: throw Util.missingProperty("message", "Message", reader),
            userReply ?: throw Util.missingProperty("userReply", "UserReply", reader),
            metadata ?: throw Util.missingProperty("metadata", "Inserted", reader),
            files ?: throw Util.missingProperty("files", "Files", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketResolvanceStepScheme?) {
        // Null is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)

        writer.name("Message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("UserReply")
        booleanAdapter.toJson(writer, value_.userReply)

        writer.name("Inserted")
        ticketMetadataSchemeAdapter.toJson(writer, value_.metadata)

        writer.name("Files")
        listOfTicketImageSchemeAdapter.toJson(writer, value_.files)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${TicketResolvanceStepScheme::class.java.simpleName})"
    }
}
