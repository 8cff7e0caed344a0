/*
 * Maps a departure-time behaviour type, a JSON object with a required integer Id and a required
 * string Title, to and from LocationsDetailsScheme.DepartureTimeBehaviourType. fromJson collects
 * both keys in any order, skips all others, and fails if either is null or absent. toJson writes
 * Id and then Title.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_DepartureTimeBehaviourTypeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.DepartureTimeBehaviourType>() {
    /**
     * Each name's index is what selectName returns for the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.DepartureTimeBehaviourType)"

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.DepartureTimeBehaviourType {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null Id in the input is rejected at once rather than being left to look like a
                // missing key.
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "Title", reader)
                    }
                }
                -1 -> {
                    // Any other key, such as "Description", is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {} the Id check runs first, so the error names Id even though Title is also absent.
        return LocationsDetailsScheme.DepartureTimeBehaviourType(id ?: throw Util.missingProperty("id",
                "Id", reader), title ?: throw Util.missingProperty("title", "Title",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.DepartureTimeBehaviourType?) {
        // A null value is refused; wrap this adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
