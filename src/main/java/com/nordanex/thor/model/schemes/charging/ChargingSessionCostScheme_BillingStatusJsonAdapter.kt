/*
 * Converts between the nested "Id", "Title" and "FrontEndDisplay" JSON object and
 * ChargingSessionCostScheme.BillingStatus. fromJson collects the three values in any order, skips
 * unknown keys, and builds the object only once all three are known to be present. toJson writes
 * the same three keys back in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingSessionCostScheme_BillingStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSessionCostScheme.BillingStatus>() {
    /**
     * The index of each name is what selectName returns and must match the branches in fromJson:
     * "Id" is 0, "Title" is 1 and "FrontEndDisplay" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title",
            "FrontEndDisplay")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
            "id")

    /**
     * Used for both Title and FrontEndDisplay.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "title")

    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter").append('(').append("ChargingSessionCostScheme.BillingStatus").append(')')
        }

    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme.BillingStatus {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var frontEndDisplay: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while a missing key is reported only after
                // endObject; a repeated key keeps its last value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)
                2 -> frontEndDisplay = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("frontEndDisplay", "FrontEndDisplay", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including nested content, so reading resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required, so an object lacking any one of them throws instead of
        // giving a partly filled status.
        return ChargingSessionCostScheme.BillingStatus(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader),
            frontEndDisplay = frontEndDisplay ?: throw Util.missingProperty("frontEndDisplay",
                    "FrontEndDisplay", reader)
        )
    }

    /**
     * A null value is refused here, so callers that need to write null must use the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ChargingSessionCostScheme.BillingStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("FrontEndDisplay")
        stringAdapter.toJson(writer, value.frontEndDisplay)
        writer.endObject()
    }
}
