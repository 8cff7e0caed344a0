/*
 * Converts a SAML login response between a JSON object and SamlLoginResponseScheme using Moshi,
 * with one required string under the key "RedirectUrl". fromJson matches each name against the
 * options table, keeps the value for RedirectUrl, skips every other pair, and throws if that value
 * is null or never appears; toJson writes the same single key back.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SamlLoginResponseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SamlLoginResponseScheme>() {
    /**
     * selectName returns 0 for "RedirectUrl" and -1 for any other name, which are the two branches
     * handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("RedirectUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "redirectUrl")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SamlLoginResponseScheme").append(')')
    }

    public override fun fromJson(reader: JsonReader): SamlLoginResponseScheme {
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null fails here as an unexpected null, which is a different error from
                // the key being absent.
                0 -> redirectUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("redirectUrl", "RedirectUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, redirectUrl is still null here, so input such as {} throws a
        // missing-property error.
        return SamlLoginResponseScheme(
            redirectUrl = redirectUrl ?:
                    throw Util.missingProperty("redirectUrl", "RedirectUrl", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SamlLoginResponseScheme?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RedirectUrl")
        stringAdapter.toJson(writer, value_.redirectUrl)
        writer.endObject()
    }
}
