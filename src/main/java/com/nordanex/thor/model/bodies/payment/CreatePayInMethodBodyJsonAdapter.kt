/*
 * Converts CreatePayInMethodBody to and from a JSON object with the keys "PaymentProviderType" and
 * "nonce", reading and writing the values through a Long and a String adapter. fromJson collects
 * each value as it scans the keys and builds the body only after the object closes. toJson writes
 * both keys in a fixed order and rejects a null body.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePayInMethodBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreatePayInMethodBody>() {

    /**
     * Key order fixes what selectName returns: 0 for the provider type, 1 for the nonce and -1 for
     * any other key. Matching is exact, so a lower-case "paymentProviderType" key is treated as
     * unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PaymentProviderType", "nonce")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
            "paymentProviderType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "nonce")

    override fun toString(): String = "GeneratedJsonAdapter(CreatePayInMethodBody)"

    override fun fromJson(reader: JsonReader): CreatePayInMethodBody {
        reader.beginObject()
        var paymentProviderType: Long? = null
        var nonce: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once instead of counting as absent. A
                    // repeated key overwrites the earlier value.
                    paymentProviderType = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProviderType",
                            "PaymentProviderType", reader)
                }
                1 -> {
                    nonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce", "nonce",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are checked only here. For {"nonce":"x"}, the whole object is read first,
        // and then missingProperty is thrown for PaymentProviderType.
        val result = CreatePayInMethodBody(
                paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType",
                        "PaymentProviderType", reader),
                nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: CreatePayInMethodBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentProviderType")
        longAdapter.toJson(writer, value.paymentProviderType)
        writer.name("nonce")
        stringAdapter.toJson(writer, value.nonce)
        writer.endObject()
    }
}
