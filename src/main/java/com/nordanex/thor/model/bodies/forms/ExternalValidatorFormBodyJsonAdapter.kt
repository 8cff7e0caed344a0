/*
 * Maps ExternalValidatorFormBody to and from a flat JSON object of three string keys, using one
 * String adapter for all of them. fromJson fills three nullable locals in whatever key order the
 * input has and skips unknown keys. Only after the object closes does it check that each key was
 * seen. toJson always writes the keys in the fixed order uiCullture, value, requestUrl.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalValidatorFormBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ExternalValidatorFormBody>() {
    /**
     * Indices returned by selectName follow this list: 0 for "uiCullture", 1 for "value" and 2 for
     * "requestUrl". Keys must match these spellings exactly, so an input key "uiCulture" counts as
     * unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uiCullture", "value",
            "requestUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uiCulture")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ExternalValidatorFormBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ExternalValidatorFormBody {
        var uiCulture: String? = null
        var value_: String? = null
        var requestUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uiCulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiCulture",
                        "uiCullture", reader)
                // A null for any key throws immediately instead of leaving the local unset.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                2 -> requestUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestUrl",
                        "requestUrl", reader)
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here, checked in parameter order. For example,
        // {"value":"x","requestUrl":"u"} fails on the first check, for uiCullture.
        return ExternalValidatorFormBody(
                uiCulture = uiCulture ?: throw Util.missingProperty("uiCulture", "uiCullture", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                requestUrl = requestUrl ?: throw Util.missingProperty("requestUrl", "requestUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalValidatorFormBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uiCullture")
        stringAdapter.toJson(writer, value_.uiCulture)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("requestUrl")
        stringAdapter.toJson(writer, value_.requestUrl)
        writer.endObject()
    }
}
