/*
 * Reads and writes CouponSaveBody as a JSON object whose only known key is "Type". It hands the
 * nested object to the adapter Moshi returns for CouponSaveBody.Type. fromJson collects the field
 * while it scans the keys and builds the body only after the object closes. toJson writes that
 * single key.
 */
package com.nordanex.thor.model.bodies.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponSaveBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CouponSaveBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Type")

    private val typeAdapter: JsonAdapter<CouponSaveBody.Type> = moshi.adapter<CouponSaveBody.Type>(CouponSaveBody.Type::class.java, emptySet(), "type")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CouponSaveBody").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponSaveBody {
        var type: CouponSaveBody.Type? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches "Type". An explicit JSON null throws rather than being stored,
                // and a repeated key keeps the last value read.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type", reader)
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no "Type" key fails here, after endObject, so an empty object {} throws a
        // missing-property error.
        return CouponSaveBody(
                type = type ?: throw Util.missingProperty("type", "Type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponSaveBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
