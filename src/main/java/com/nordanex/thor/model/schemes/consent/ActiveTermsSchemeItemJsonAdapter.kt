/*
 * Reads and writes ActiveTermsSchemeItem as JSON with Moshi. fromJson walks the object's keys and
 * matches each one against a fixed list of names, then passes the value to an adapter for that
 * field's type. Once the object is closed, it builds the item, or throws if a required key was
 * never seen. toJson writes the same eight keys back in a fixed order. A Moshi instance must be
 * supplied so the delegate adapters can be looked up once, at construction.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ActiveTermsSchemeItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveTermsSchemeItem>() {

    /**
     * The order of these names sets the index that selectName returns, so the branches in fromJson
     * must keep the same numbering.
     */
    @Suppress("PrivatePropertyName")
    private val options: JsonReader.Options = JsonReader.Options.of("Accepted", "Content",
        "Id", "Timestamp", "Title", "ValidFrom", "Version", "ExternalLink")

    @Suppress("PrivatePropertyName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        kotlin.collections.emptySet(), "accepted")

    /**
     * Shared by both optional fields, Content and ExternalLink, so a JSON null is kept as null.
     */
    @Suppress("PrivatePropertyName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "content")

    @Suppress("PrivatePropertyName")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        kotlin.collections.emptySet(), "id")

    @Suppress("PrivatePropertyName")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
        kotlin.collections.emptySet(), "timestamp")

    /**
     * Shared by Title, ValidFrom and Version, whose reads each turn a JSON null into an error.
     */
    @Suppress("PrivatePropertyName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "title")

    /**
     * Each field starts as null to mean "not seen yet". If a key appears twice, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): ActiveTermsSchemeItem {
        var accepted: Boolean? = null
        var content: String? = null
        var id: Long? = null
        var timestamp: ZonedDateTime? = null
        var title: String? = null
        var validFrom: String? = null
        var version: String? = null
        var externalLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws unexpectedNull right away; a key
                // that is simply absent is caught after the loop instead.
                0 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "Accepted", reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                3 -> timestamp = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "Timestamp", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
                5 -> validFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom", "ValidFrom", reader)
                6 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "Version", reader)
                7 -> externalLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws missingProperty. Missing Content or ExternalLink stays
        // null.
        return ActiveTermsSchemeItem(
                accepted = accepted ?: throw Util.missingProperty("accepted", "Accepted", reader),
                content = content, id = id ?: throw Util.missingProperty("id", "Id", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "Timestamp", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader),
                validFrom = validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
                version = version ?: throw Util.missingProperty("version", "Version", reader),
                externalLink = externalLink
        )
    }

    /**
     * Null input is rejected; nullSafe() is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value: ActiveTermsSchemeItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.name("Content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Timestamp")
        zonedDateTimeAdapter.toJson(writer, value.timestamp)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("ValidFrom")
        stringAdapter.toJson(writer, value.validFrom)
        writer.name("Version")
        stringAdapter.toJson(writer, value.version)
        writer.name("ExternalLink")
        nullableStringAdapter.toJson(writer, value.externalLink)
        writer.endObject()
    }

    /**
     * Gives a fixed label for debugging. 43 is exactly the length of the label.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(ActiveTermsSchemeItem)")
    }
}
