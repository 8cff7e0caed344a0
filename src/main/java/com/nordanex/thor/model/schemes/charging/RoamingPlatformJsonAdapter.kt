/*
 * Reads and writes RoamingPlatform JSON through a boxed Long sub-adapter. fromJson scans the
 * object once, storing the value of "Id" and skipping every other key. A missing or null Id yields
 * id = null, and a repeated Id keeps the last value read. toJson rejects a null object and writes
 * only the Id entry.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RoamingPlatformJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoamingPlatform>() {
    /**
     * Single-entry table: selectName yields 0 for "Id" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    /**
     * javaObjectType asks for the boxed Long, which matches the nullable id property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RoamingPlatform").append(')') }

    public override fun fromJson(reader: JsonReader): RoamingPlatform {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoamingPlatform(
            id = id
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RoamingPlatform?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
