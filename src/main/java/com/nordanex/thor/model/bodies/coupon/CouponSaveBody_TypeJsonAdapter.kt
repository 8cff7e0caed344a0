/*
 * Converts CouponSaveBody.Type to and from a JSON object with one key, "Code", whose value goes
 * through Moshi's String adapter. Reading skips extra keys, rejects null and requires the key to
 * be present. Writing emits exactly that key.
 */
package com.nordanex.thor.model.bodies.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponSaveBody_TypeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CouponSaveBody.Type>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CouponSaveBody.Type").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponSaveBody.Type {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"Code":"A1","x":5} yields Type("A1"), because "x" falls to -1 and is
                // skipped; {"Code":null} throws at once.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code",
                        reader)
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "Code" throws only here, once the whole object has been consumed.
        return CouponSaveBody.Type(
                code = code ?: throw Util.missingProperty("code", "Code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponSaveBody.Type?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
