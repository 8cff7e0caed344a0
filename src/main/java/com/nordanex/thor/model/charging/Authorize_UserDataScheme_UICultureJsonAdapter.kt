/*
 * Converts Authorize.UserDataScheme.UICulture to and from a JSON object with the string keys "Id"
 * and "Title". One String adapter handles both values. Reading fills two nullable locals in
 * whatever order the keys arrive and builds the object only after the closing brace. A key that is
 * present but null fails as soon as it is read, while a missing key fails only at construction.
 * Writing always emits both keys, Id first.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_UserDataScheme_UICultureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authorize.UserDataScheme.UICulture>() {
    /**
     * The position of each key here is the number selectName returns below, so reordering this
     * list means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("Authorize.UserDataScheme.UICulture").append(')')
    }

    override fun fromJson(reader: JsonReader): Authorize.UserDataScheme.UICulture {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than left looking like an
                    // absent key.
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "Id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "Title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key simply overwrites its local, so the last value read wins, as in
        // {"Id":"a","Id":"b","Title":"t"}, which gives id "b".
        return Authorize.UserDataScheme.UICulture(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Authorize.UserDataScheme.UICulture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
