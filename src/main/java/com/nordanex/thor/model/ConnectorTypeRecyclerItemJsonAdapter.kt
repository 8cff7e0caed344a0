/*
 * Reads and writes ConnectorTypeRecyclerItem as a JSON object with six keys. Field adapters are
 * taken from Moshi once, in the constructor, and reused for every call. fromJson collects the keys
 * in any order and rejects explicit nulls for non-null fields. Absent required keys are rejected
 * only after the whole object is read. toJson emits the keys in declaration order. Only
 * chargingType and maxPhasesAC may be missing or null, and isCompatible is required just like id,
 * plugName and isImportant.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorTypeRecyclerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectorTypeRecyclerItem>() {
    /**
     * The when in fromJson matches these positions, with 5 = isCompatible. Reordering this list
     * without updating the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "plugName",
            "chargingType", "maxPhasesAC", "isImportant", "isCompatible")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "plugName")

    private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> =
            moshi.adapter(ChargingTypeEnum::class.java, emptySet(), "chargingType")

    /**
     * This uses the boxed Integer adapter so maxPhasesAC can round-trip a JSON null. The id
     * adapter uses the primitive int type and is not meant to take null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxPhasesAC")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isImportant")

    /**
     * This is the only field adapter here with no counterpart in ConnectorTypeJsonAdapter.
     */
    private val compatibleConnectorEnumAdapter: JsonAdapter<CompatibleConnectorEnum> =
            moshi.adapter(CompatibleConnectorEnum::class.java, emptySet(), "isCompatible")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectorTypeRecyclerItem)"

    override fun fromJson(reader: JsonReader): ConnectorTypeRecyclerItem {
        var id: Int? = null
        var plugName: String? = null
        var chargingType: ChargingTypeEnum? = null
        var maxPhasesAC: Int? = null
        var isImportant: Boolean? = null
        // null here means the key was never seen, which the constructor call turns into
        // missingProperty.
        var isCompatible: CompatibleConnectorEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // {"isCompatible":…,"id":7,"extra":{"a":1},"plugName":"B","isImportant":false} selects
            // 5, 0, -1, 1 and 4. The unknown object is skipped whole.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> plugName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("plugName", "plugName", reader)
                2 -> chargingType = nullableChargingTypeEnumAdapter.fromJson(reader)
                3 -> maxPhasesAC = nullableIntAdapter.fromJson(reader)
                4 -> isImportant = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isImportant", "isImportant", reader)
                // A JSON null for isCompatible throws unexpectedNull at once rather than waiting
                // for the end of the object.
                5 -> isCompatible = compatibleConnectorEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isCompatible", "isCompatible", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the JSON has all keys except isCompatible, reading succeeds up to here and then
        // throws missingProperty for isCompatible.
        return ConnectorTypeRecyclerItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                plugName = plugName ?: throw Util.missingProperty("plugName", "plugName",
                        reader),
                chargingType = chargingType,
                maxPhasesAC = maxPhasesAC,
                isImportant = isImportant ?: throw Util.missingProperty("isImportant",
                        "isImportant", reader),
                isCompatible = isCompatible ?: throw Util.missingProperty("isCompatible",
                        "isCompatible", reader)
        )
    }

    /**
     * Throws NullPointerException for a null value, so nullable use needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ConnectorTypeRecyclerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("plugName")
        stringAdapter.toJson(writer, value_.plugName)
        writer.name("chargingType")
        nullableChargingTypeEnumAdapter.toJson(writer, value_.chargingType)
        writer.name("maxPhasesAC")
        nullableIntAdapter.toJson(writer, value_.maxPhasesAC)
        writer.name("isImportant")
        booleanAdapter.toJson(writer, value_.isImportant)
        writer.name("isCompatible")
        // isCompatible is written last, after the five fields this class shares with
        // ConnectorType.
        compatibleConnectorEnumAdapter.toJson(writer, value_.isCompatible)
        writer.endObject()
    }
}
