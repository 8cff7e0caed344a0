/*
 * Maps Authorize.Vehicle.VehicleModel to and from a JSON object holding an integer "Id" and a
 * string "Title". While reading, the two values are kept in nullable locals until the closing
 * brace; unknown keys are skipped. Only then is the model built, so a null value throws as it is
 * read and an absent key throws at construction. Writing always outputs both keys in the order Id,
 * Title.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Authorize_Vehicle_VehicleModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authorize.Vehicle.VehicleModel>() {
    /**
     * selectName returns the index of the matching key in this list, and that index picks the when
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("Authorize.Vehicle.VehicleModel").append(')')
    }

    override fun fromJson(reader: JsonReader): Authorize.Vehicle.VehicleModel {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw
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
        // A duplicated key overwrites its earlier value, so {"Id":1,"Id":2,"Title":"A"} yields a
        // model with id 2.
        reader.endObject()
        return Authorize.Vehicle.VehicleModel(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Authorize.Vehicle.VehicleModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
