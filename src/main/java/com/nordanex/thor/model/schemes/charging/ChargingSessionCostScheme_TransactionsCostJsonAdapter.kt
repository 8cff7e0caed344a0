/*
 * Converts a TransactionsCost value to and from a JSON object with the keys Type, Tariff, Ammount,
 * AmmountWithoutTax and Quantity. fromJson collects each field into a local nullable variable
 * while walking the object, then builds the value once the object is closed. Nested Type and
 * Tariff objects go to adapters that Moshi supplies, and one Double adapter handles all three
 * numbers. Each of the five fields is required and must not be null.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingSessionCostScheme_TransactionsCostJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingSessionCostScheme.TransactionsCost>() {
    /**
     * selectName returns the position of the matched key in this list, so the when branches 0 to 4
     * in fromJson must keep this exact order and spelling; keys are matched exactly as written
     * here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Type", "Tariff", "Ammount",
            "AmmountWithoutTax", "Quantity")
    private val typeAdapter: JsonAdapter<ChargingSessionCostScheme.TransactionsCost.Type> =
            moshi.adapter(ChargingSessionCostScheme.TransactionsCost.Type::class.java, emptySet(),
            "type")
    private val tariffAdapter: JsonAdapter<ChargingSessionCostScheme.TransactionsCost.Tariff> =
            moshi.adapter(ChargingSessionCostScheme.TransactionsCost.Tariff::class.java,
            emptySet(), "tariff")
    /**
     * Ammount, AmmountWithoutTax and Quantity all reuse this single Double adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "ammount")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(")
        append("ChargingSessionCostScheme.TransactionsCost")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme.TransactionsCost {
        var type: ChargingSessionCostScheme.TransactionsCost.Type? = null
        var tariff: ChargingSessionCostScheme.TransactionsCost.Tariff? = null
        var ammount: Double? = null
        var ammountWithoutTax: Double? = null
        var quantity: Double? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
        // null fails at once with unexpectedNull, before the rest of the object is read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "Type", reader)
                1 -> tariff = tariffAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff",
                        "Tariff", reader)
                2 -> ammount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ammount",
                        "Ammount", reader)
                3 -> ammountWithoutTax = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ammountWithoutTax", "AmmountWithoutTax", reader)
                4 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity", "Quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its whole value, including any nested object,
                    // are consumed, so extra keys are ignored and the reader stays aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order. For example, {"Quantity": 1.5} reads to the
        // end without error, then throws missingProperty for type, because that check runs first.
        return ChargingSessionCostScheme.TransactionsCost(
                type = type ?: throw Util.missingProperty("type", "Type", reader),
                tariff = tariff ?: throw Util.missingProperty("tariff", "Tariff", reader),
                ammount = ammount ?: throw Util.missingProperty("ammount", "Ammount", reader),
                ammountWithoutTax = ammountWithoutTax ?:
                        throw Util.missingProperty("ammountWithoutTax", "AmmountWithoutTax",
                        reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "Quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingSessionCostScheme.TransactionsCost?) {
        if (value_ == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The five keys are always written in the same fixed order, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("Type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("Tariff")
        tariffAdapter.toJson(writer, value_.tariff)
        writer.name("Ammount")
        doubleAdapter.toJson(writer, value_.ammount)
        writer.name("AmmountWithoutTax")
        doubleAdapter.toJson(writer, value_.ammountWithoutTax)
        writer.name("Quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
