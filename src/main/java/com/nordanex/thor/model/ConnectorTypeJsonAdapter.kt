/*
 * Converts ConnectorType objects to and from JSON objects through Moshi. The constructor takes one
 * delegate adapter per field type from the given Moshi instance. fromJson reads keys in any order
 * into local nullable slots and then builds the object. toJson writes all five fields in a fixed
 * order. id, plugName and isImportant must be present and non-null, while chargingType and
 * maxPhasesAC may be absent or null.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectorType>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order (0 = id through 4 = isImportant).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "plugName",
            "chargingType", "maxPhasesAC", "isImportant")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "plugName")

    private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> =
            moshi.adapter(ChargingTypeEnum::class.java, emptySet(), "chargingType")

    /**
     * javaObjectType asks for the boxed Integer type, whose Moshi adapter accepts and writes JSON
     * null, unlike the primitive int adapter used for id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxPhasesAC")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isImportant")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectorType)"

    override fun fromJson(reader: JsonReader): ConnectorType {
        // Each slot starts null, so a null after the loop means the key never appeared. An
        // explicit JSON null is rejected earlier, through unexpectedNull.
        var id: Int? = null
        var plugName: String? = null
        var chargingType: ChargingTypeEnum? = null
        var maxPhasesAC: Int? = null
        var isImportant: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"plugName":"A","id":3,"x":[1],"isImportant":true} this yields 1, 0, -1
            // (skipped) and 4. If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> plugName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("plugName", "plugName", reader)
                // A JSON null and a missing key both leave chargingType null, and the constructor
                // accepts that.
                2 -> chargingType = nullableChargingTypeEnumAdapter.fromJson(reader)
                3 -> maxPhasesAC = nullableIntAdapter.fromJson(reader)
                4 -> isImportant = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isImportant", "isImportant", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop has consumed every name, so closing the object here keeps the reader positioned
        // after it before building the result.
        reader.endObject()
        // Only the three required slots can throw here. For example, {"id":1,"plugName":"A"} fails
        // with missingProperty for isImportant.
        return ConnectorType(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                plugName = plugName ?: throw Util.missingProperty("plugName", "plugName",
                        reader),
                chargingType = chargingType,
                maxPhasesAC = maxPhasesAC,
                isImportant = isImportant ?: throw Util.missingProperty("isImportant",
                        "isImportant", reader)
        )
    }

    /**
     * A null value is rejected outright, so callers who need nulls must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ConnectorType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("plugName")
        stringAdapter.toJson(writer, value_.plugName)
        writer.name("chargingType")
        // A null chargingType or maxPhasesAC is passed to the nullable adapters as JSON null.
        // Whether its name is kept depends on the writer's serializeNulls setting.
        nullableChargingTypeEnumAdapter.toJson(writer, value_.chargingType)
        writer.name("maxPhasesAC")
        nullableIntAdapter.toJson(writer, value_.maxPhasesAC)
        writer.name("isImportant")
        booleanAdapter.toJson(writer, value_.isImportant)
        writer.endObject()
    }
}
