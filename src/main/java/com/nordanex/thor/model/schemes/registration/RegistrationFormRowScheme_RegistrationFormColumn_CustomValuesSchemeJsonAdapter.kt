/*
 * Converts one title/value pair,
 * RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme, between JSON and Kotlin.
 * The column adapter uses it for the "customValues" and "options" lists. Both keys are required
 * and non-null, and unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationFormRowScheme_RegistrationFormColumn_CustomValuesSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>() {
    /**
     * Index 0 is "title", which maps to the label property, and index 1 is "value"; the branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")
    /**
     * One string adapter serves both properties, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "label")

    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme")
        append(')') }

    override
    /**
     * An explicit JSON null fails with unexpectedNull, and a missing key fails with
     * missingProperty only after the whole object has been read.
     */
    fun fromJson(reader: JsonReader):
            RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme {
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "title", reader)
                    }
                }
                1 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        // The first argument names the Kotlin property as value__ in the error
                        // message; the JSON key reported is "value".
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are known to be non-null here unless their key was absent, which the elvis
        // throws report.
        return RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme(
            label = label ?: throw Util.missingProperty("label", "title", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override
    /**
     * Writes label back under "title", so a read followed by a write keeps the JSON key names
     * unchanged.
     */
    fun toJson(writer: JsonWriter,
               value_: RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject() } }
