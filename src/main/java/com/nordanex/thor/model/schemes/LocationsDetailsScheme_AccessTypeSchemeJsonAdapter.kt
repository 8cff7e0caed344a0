/*
 * Converts LocationsDetailsScheme.AccessTypeScheme to and from a JSON object with the keys Id,
 * Title and IsPrivate, following the same pattern as the location adapter. Only Id is required,
 * Title and IsPrivate may be absent or null, and unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_AccessTypeSchemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.AccessTypeScheme>() {
    /**
     * Positions 0 to 2 in this list are the branch values matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Id",
            "Title", "IsPrivate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPrivate")

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.AccessTypeScheme {
        var id: Int? = null
        var title: String? = null
        var isPrivate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null Id fails immediately, while a missing Id fails only at construction
                // below, after the object is closed.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "Id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                // An omitted IsPrivate and an explicit null both leave the value null, so the two
                // cases cannot be told apart after reading.
                2 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the object {"Id": 3} yields id 3 with a null title and a null isPrivate.
        return LocationsDetailsScheme.AccessTypeScheme(
                id = id ?: throw Util.missingProperty("id",
                        "Id", reader),
                title = title,
                isPrivate = isPrivate
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: LocationsDetailsScheme.AccessTypeScheme?) {
        // Null values are refused, so callers writing nullable references must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("IsPrivate")
        nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationsDetailsScheme.AccessTypeScheme)"
    }
}
