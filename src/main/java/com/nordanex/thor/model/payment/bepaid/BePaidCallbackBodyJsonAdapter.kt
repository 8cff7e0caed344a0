/*
 * Reads and writes BePaidCallbackBody as a JSON object with one key, transaction. The value of
 * that key goes through the Transaction adapter that Moshi supplies at construction. fromJson
 * fails if the key is missing or its value is null, and toJson writes the key back.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BePaidCallbackBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BePaidCallbackBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transaction")

    private val transactionAdapter: JsonAdapter<Transaction> = moshi.adapter(Transaction::class.java,
            emptySet(), "transaction")

    /**
     * 40 is the exact length of the name built here: 21 for the prefix, 18 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BePaidCallbackBody").append(')')
    }

    override fun fromJson(reader: JsonReader): BePaidCallbackBody {
        var transaction: Transaction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transaction = transactionAdapter.fromJson(reader)
                    if (transaction == null) {
                        throw Util.unexpectedNull("transaction", "transaction", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested ones included, are dropped rather than
                    // rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing transaction key is detected only here, after the whole object has been read.
        return BePaidCallbackBody(
                transaction = transaction ?: throw Util.missingProperty("transaction", "transaction",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BePaidCallbackBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction")
        transactionAdapter.toJson(writer, value_.transaction)
        writer.endObject()
    }
}
