/*
 * Converts between a JSON object and a Poi, using the capitalised keys Coordinates, Distance, Id,
 * Image, ImageFileId and Title. Each field is handed to a per-type adapter taken from the Moshi
 * instance at construction, so how Coordinates is read depends on the adapter that Moshi supplies.
 * fromJson collects values into nullable locals while keys arrive in any order, then builds the
 * Poi once the object closes. toJson writes the same six keys in a fixed order. Image and
 * ImageFileId are the only fields that may be null or absent.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PoiJsonAdapter(moshi: Moshi) : JsonAdapter<Poi>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson must keep this exact order. Matching is exact, so a key such as "id" counts as
     * unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Coordinates",
        "Distance", "Id", "Image", "ImageFileId", "Title")

    private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java,
        emptySet(), "coordinates")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "distance")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    /**
     * The boxed Integer type lets this adapter return null when ImageFileId holds JSON null, which
     * intAdapter cannot do.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "imageFileId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = "GeneratedJsonAdapter(Poi)"

    /**
     * A key given twice keeps its last value. A required key holding JSON null fails at once
     * through unexpectedNull. A required key that never appears fails only after the whole object
     * has been read, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): Poi {
        var coordinates: Coordinates? = null
        var distance: Double? = null
        var id: Int? = null
        var image: String? = null
        var imageFileId: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
                        "Coordinates", reader)
                1 -> distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
                        "Distance", reader)
                2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> imageFileId = nullableIntAdapter.fromJson(reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Poi(
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "Coordinates",
                    reader),
            distance = distance ?: throw Util.missingProperty("distance", "Distance", reader),
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            image = image,
            imageFileId = imageFileId,
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    /**
     * Emits all six keys in the order of the options list. A null image or imageFileId is passed
     * on to its adapter rather than having its key skipped.
     */
    override fun toJson(writer: JsonWriter, value: Poi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Coordinates")
        coordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("Distance")
        doubleAdapter.toJson(writer, value.distance)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("ImageFileId")
        nullableIntAdapter.toJson(writer, value.imageFileId)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
