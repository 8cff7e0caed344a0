/*
 * Converts VehicleModel to and from a JSON object with the keys "Id" and "Title", using delegates
 * taken from the given Moshi instance. fromJson requires Id as a non-null Long and lets Title be
 * absent or null, while toJson always writes both keys.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleModel>() {
    /**
     * Index 0 is "Id" and index 1 is "Title", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * 21 characters for the prefix, 12 for the class name and 1 for the parenthesis give 34.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VehicleModel").append(')')
    }

    /**
     * An Id holding JSON null throws unexpectedNull inside the loop, and an absent Id throws
     * missingProperty after endObject. Unknown keys are skipped and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): VehicleModel {
        var id: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                    reader) }
                1 -> { title = nullableStringAdapter.fromJson(reader) }
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        return VehicleModel(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title
        )
    }

    /**
     * Null is rejected here; callers must use nullSafe() to write a null VehicleModel.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
