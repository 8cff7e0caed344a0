/*
 * Converts a transaction Type to and from JSON with the keys Id, Title, TransactionDirection and
 * Unit. The first three are required and non-null, but Unit is optional. fromJson records each
 * value as its key appears, skips unknown keys, and checks the required ones once the object ends.
 * toJson writes all four keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingSessionCostScheme_TransactionsCost_TypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingSessionCostScheme.TransactionsCost.Type>() {
    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title",
            "TransactionDirection", "Unit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")
    /**
     * This adapter accepts null, which is what lets Unit be null or left out, unlike the other
     * three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(")
        append("ChargingSessionCostScheme.TransactionsCost.Type")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingSessionCostScheme.TransactionsCost.Type {
        var id: Int? = null
        var title: String? = null
        var transactionDirection: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "Title", reader)
                // TransactionDirection is taken as any non-null string; its content is not checked
                // here.
                2 -> transactionDirection = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("transactionDirection", "TransactionDirection",
                        reader)
                // Unlike the other keys, a JSON null here does not throw; unit simply stays null.
                3 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent Unit key and "Unit": null both give unit = null. A missing Id, Title or
        // TransactionDirection throws missingProperty, checked in that order.
        return ChargingSessionCostScheme.TransactionsCost.Type(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader),
                transactionDirection = transactionDirection ?:
                        throw Util.missingProperty("transactionDirection", "TransactionDirection",
                        reader),
                unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingSessionCostScheme.TransactionsCost.Type?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("TransactionDirection")
        stringAdapter.toJson(writer, value_.transactionDirection)
        // Unit goes through the null-accepting adapter, so a Type whose unit is null can still be
        // written without an exception.
        writer.name("Unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
