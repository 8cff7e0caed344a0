/*
 * Reads and writes OnboardingTipScheme as a JSON object through Moshi, with the keys Id, Image,
 * Title, Description and Active, the same names the data class uses for its properties. fromJson
 * accepts the keys in any order and gathers their values in nullable locals. It then builds the
 * scheme with named arguments once the object ends. toJson emits the five keys in a fixed order,
 * and one String adapter serves Image, Title and Description.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OnboardingTipSchemeJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : JsonAdapter<OnboardingTipScheme>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is Id, and so on up to 4
     * for Active.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "Image", "Title", "Description", "Active")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "Id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "Image")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "Active")
    override fun toString(): String {
        return "GeneratedJsonAdapter(OnboardingTipScheme)"
    }

    override fun fromJson(reader: JsonReader): OnboardingTipScheme {
        reader.beginObject()
        var id: Int? = null
        var image: String? = null
        var title: String? = null
        var description: String? = null
        var active: Boolean? = null
        while (reader.hasNext()) {
            // -1 means the key is not one of the five; skipName and skipValue discard the pair so
            // that reading continues with the next one.
            when (reader.selectName(this.options)) {
                // A key that is present with a null value fails here, while an absent key is
                // caught only at construction. If a key appears twice, the last value wins.
                0 -> id = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Id", "Id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                1 -> image = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Image", "Image", reader)
                2 -> title = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Title", "Title", reader)
                3 -> description = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Description", "Description", reader)
                4 -> active = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("Active", "Active", reader)
            }
        }
        reader.endObject()
        // Keys that never appeared are reported by missingProperty; for example, JSON that lacks
        // Active throws here even though the other four fields were read.
        return OnboardingTipScheme(
            Id = id ?: throw Util.missingProperty("Id", "Id", reader),
            Image = image ?: throw Util.missingProperty("Image", "Image", reader),
            Title = title ?: throw Util.missingProperty("Title", "Title", reader),
            Description = description ?: throw Util.missingProperty("Description", "Description", reader),
            Active = active ?: throw Util.missingProperty("Active", "Active", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingTipScheme?) {
        // Writing null throws instead of emitting JSON null; the message points to nullSafe() for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.intAdapter.toJson(writer, value_.Id)
        writer.name("Image")
        this.stringAdapter.toJson(writer, value_.Image)
        writer.name("Title")
        this.stringAdapter.toJson(writer, value_.Title)
        writer.name("Description")
        this.stringAdapter.toJson(writer, value_.Description)
        writer.name("Active")
        this.booleanAdapter.toJson(writer, value_.Active)
        writer.endObject()
    }
}
