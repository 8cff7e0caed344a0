/*
 * Reads and writes CurrentChargingEvseScheme as JSON, mapping each capitalized key to a property
 * through per-type delegate adapters obtained from the given Moshi instance. Reading walks the
 * object once and matches names by index in options. It builds the scheme only after the closing
 * brace, so required fields are checked against the whole object. Writing emits the five keys in a
 * fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentChargingEvseSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentChargingEvseScheme>() {

    /**
     * Key order here fixes the indices matched in fromJson, so 0 is Id and 4 is MaxCurrent;
     * reordering these names requires renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "FriendlyCode", "NumberOfPhases", "MaxPower", "MaxCurrent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "friendlyCode")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfPhases")
    /**
     * Shared by MaxPower and MaxCurrent, which both accept JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "maxPower")

    override fun fromJson(reader: JsonReader): CurrentChargingEvseScheme? {
        reader.beginObject()
        // These locals stay null until their key is seen, and a repeated key overwrites the
        // earlier value.
        var id: Int? = null
        var friendlyCode: String? = null
        var numberOfPhases: Int? = null
        var maxPower: Float? = null
        var maxCurrent: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for Id or FriendlyCode fails at once, whereas an absent key
                // fails only after the whole object is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> friendlyCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "friendlyCode",
                        "FriendlyCode",
                        reader
                    )
                2 -> numberOfPhases = nullableIntAdapter.fromJson(reader)
                3 -> maxPower = nullableFloatAdapter.fromJson(reader)
                4 -> maxCurrent = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are discarded together with their values, so extra fields do
                    // not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrentChargingEvseScheme(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
            numberOfPhases = numberOfPhases,
            maxPower = maxPower,
            maxCurrent = maxCurrent
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentChargingEvseScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.name("NumberOfPhases")
        nullableIntAdapter.toJson(writer, value_.numberOfPhases)
        writer.name("MaxPower")
        nullableFloatAdapter.toJson(writer, value_.maxPower)
        writer.name("MaxCurrent")
        nullableFloatAdapter.toJson(writer, value_.maxCurrent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CurrentChargingEvseScheme)"
}
