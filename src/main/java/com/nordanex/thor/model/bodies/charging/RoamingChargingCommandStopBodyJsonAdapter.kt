/*
 * Converts RoamingChargingCommandStopBody to and from a two-key JSON object, with a String and a
 * primitive Long adapter obtained once from Moshi. fromJson reads keys in any order into nullable
 * locals and constructs the body only after the object is closed. toJson writes both keys in a
 * fixed order, and a null value fails immediately, so callers needing nulls must wrap the adapter
 * with nullSafe.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoamingChargingCommandStopBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoamingChargingCommandStopBody>() {
    /**
     * The index of each name is the branch number matched by selectName below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EvseCode", "RoamingPlatformId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "evseCode")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "roamingPlatformId")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RoamingChargingCommandStopBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RoamingChargingCommandStopBody {
        var evseCode: String? = null
        var roamingPlatformId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognized keys are dropped, name and value, so extra payload fields do
                    // not break parsing.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null throws here, while an absent key throws missingProperty
                    // only after endObject; a repeated key keeps its last value.
                    evseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseCode", "EvseCode", reader)
                }

                1 -> {
                    roamingPlatformId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roamingPlatformId", "RoamingPlatformId", reader)
                }
            }
        }
        reader.endObject()
        // Both properties are required, and evseCode is checked first, so it is reported when both
        // are missing.
        return RoamingChargingCommandStopBody(
            evseCode = evseCode ?: throw Util.missingProperty("evseCode", "EvseCode", reader),
            roamingPlatformId = roamingPlatformId ?: throw Util.missingProperty("roamingPlatformId", "RoamingPlatformId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoamingChargingCommandStopBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EvseCode")
        stringAdapter.toJson(writer, value_.evseCode)
        writer.name("RoamingPlatformId")
        longAdapter.toJson(writer, value_.roamingPlatformId)
        writer.endObject()
    }
}
