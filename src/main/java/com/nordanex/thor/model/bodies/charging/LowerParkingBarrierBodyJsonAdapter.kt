/*
 * Converts LowerParkingBarrierBody to and from a JSON object whose keys match the property names
 * parkingSensorId and instanceParkingSystemId. fromJson walks the object once, matching each key
 * by index against the option table and decoding its value through a string or int delegate from
 * the Moshi instance. Both fields are required, so a null value or an absent key ends in an
 * exception. toJson writes both keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LowerParkingBarrierBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LowerParkingBarrierBody>() {
    /**
     * Positions 0 and 1 are the indices that the when in fromJson dispatches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "parkingSensorId",
        "instanceParkingSystemId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "parkingSensorId",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "instanceParkingSystemId",
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LowerParkingBarrierBody").append(')')
    }

    override fun fromJson(reader: JsonReader): LowerParkingBarrierBody {
        var parkingSensorIdValue: String? = null
        // The nullable locals mark whether a key has been read yet. A repeated key keeps its last
        // value.
        var instanceParkingSystemIdValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    parkingSensorIdValue = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null and reports both the property name and the
                    // JSON key.
                    if (parkingSensorIdValue == null) {
                        throw Util.unexpectedNull(
                            "parkingSensorId",
                            "parkingSensorId",
                            reader,
                        )
                    }
                }
                1 -> {
                    instanceParkingSystemIdValue = intAdapter.fromJson(reader)
                    if (instanceParkingSystemIdValue == null) {
                        throw Util.unexpectedNull(
                            "instanceParkingSystemId",
                            "instanceParkingSystemId",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unknown key such as "floor", so its name and
                    // value are skipped and parsing goes on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null means its key never appeared. For example,
        // {"parkingSensorId":"A1"} fails here for instanceParkingSystemId.
        return LowerParkingBarrierBody(
            parkingSensorId = parkingSensorIdValue ?: throw Util.missingProperty(
                "parkingSensorId",
                "parkingSensorId",
                reader,
            ),
            instanceParkingSystemId = instanceParkingSystemIdValue ?: throw Util.missingProperty(
                "instanceParkingSystemId",
                "instanceParkingSystemId",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LowerParkingBarrierBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parkingSensorId")
        stringAdapter.toJson(writer, value_.parkingSensorId)
        writer.name("instanceParkingSystemId")
        intAdapter.toJson(writer, value_.instanceParkingSystemId)
        writer.endObject()
    }
}
