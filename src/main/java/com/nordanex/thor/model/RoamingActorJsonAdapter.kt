/*
 * Converts RoamingActor to and from a JSON object keyed Id, Code and Title. fromJson accepts the
 * keys in any order and keeps each value in a nullable local. It skips unknown keys and builds the
 * actor once the object closes, throwing if any key never appeared. toJson always writes the three
 * keys in a fixed order. A single string adapter serves both code and title.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RoamingActor].
 */
class RoamingActorJsonAdapter(moshi: Moshi) : JsonAdapter<RoamingActor>() {

    /**
     * selectName returns a key's index here (0 to 2) or -1 for any other name, so this order must
     * match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "Code",
        "Title"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun fromJson(reader: JsonReader): RoamingActor {
        var id: Int? = null
        var code: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately, and a repeated key simply overwrites the earlier
                // value.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "Code", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "Title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected here, after the whole object has been read.
        return RoamingActor(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            code = code ?: throw Util.missingProperty("code", "Code", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RoamingActor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Code")
        stringAdapter.toJson(writer, value.code)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("RoamingActor").append(')')
        }
    }
}
