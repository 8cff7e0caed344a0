/*
 * Converts AddCardRedirectBody to and from a JSON object keyed PaymentProviderType, handing the
 * integer to an Int adapter taken from the given Moshi. Reading matches names against a fixed
 * options table and builds the body once the object closes. Writing rejects a null body.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AddCardRedirectBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddCardRedirectBody>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("PaymentProviderType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "paymentProviderType")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AddCardRedirectBody {
        reader.beginObject()
        var paymentProviderType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches PaymentProviderType. A JSON null throws here, and a repeated key
                // overwrites the earlier value.
                0 -> paymentProviderType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves the local null, so a missing PaymentProviderType throws only
        // after the whole object is consumed.
        return AddCardRedirectBody(
                paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AddCardRedirectBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value_.paymentProviderType)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact output length: 21 for the prefix, 19 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AddCardRedirectBody").append(')')
        }
}
