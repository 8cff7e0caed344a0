/*
 * Converts ChangeLanguageBody to and from a JSON object whose single key UiCulture holds a value
 * handled by the UiCultureShort adapter obtained from Moshi. Reading ignores unknown keys and
 * requires UiCulture to be present and non-null, while writing emits just that key.
 */
package com.nordanex.thor.model.bodies.user

import com.nordanex.thor.model.UiCultureShort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeLanguageBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeLanguageBody>() {

    public override fun toString(): String =
        "GeneratedJsonAdapter(ChangeLanguageBody)"

    private val options: JsonReader.Options =
        JsonReader.Options.of("UiCulture")

    private val uiCultureShortAdapter: JsonAdapter<UiCultureShort> =
        moshi.adapter(UiCultureShort::class.java, kotlin.collections.emptySet(), "uiCulture")

    public override fun fromJson(reader: JsonReader): ChangeLanguageBody {
        var uiCulture: UiCultureShort? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws immediately, while a missing key is only caught
                    // after endObject, when the body is built.
                    uiCulture = uiCultureShortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiCulture", "UiCulture", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangeLanguageBody(
            uiCulture = uiCulture ?: throw Util.missingProperty("uiCulture", "UiCulture", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ChangeLanguageBody?) {
        // Null bodies are rejected instead of being written as JSON null, so callers that want
        // null output must use a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UiCulture")
        uiCultureShortAdapter.toJson(writer, value.uiCulture)
        writer.endObject()
    }
}
