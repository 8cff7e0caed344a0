/*
 * Reads and writes Data as a JSON object with "ExecutionTime" and "TransactionId", using one
 * shared String adapter for both values. fromJson records each value by its key index, skips
 * unknown keys, and builds Data only after the object ends. It throws if either key is missing or
 * null. toJson writes both keys in a fixed order and throws on a null Data.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ExecutionTime", "TransactionId")

    /**
     * Both fields are strings, so one adapter serves both; the "executionTime" label only appears
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "executionTime")

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var executionTime: String? = null
        var transactionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    executionTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("executionTime",
                            "ExecutionTime", reader)
                }
                1 -> {
                    transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                            "TransactionId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"TransactionId":"t"}, the loop finishes first, and then missingProperty is thrown
        // for executionTime before transactionId is checked.
        val result = Data(
                executionTime = executionTime ?: throw Util.missingProperty("executionTime", "ExecutionTime",
                        reader),
                transactionId = transactionId ?: throw Util.missingProperty("transactionId", "TransactionId",
                        reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        // Data's properties are non-null, so it has no null form; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ExecutionTime")
        stringAdapter.toJson(writer, value.executionTime)
        writer.name("TransactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
