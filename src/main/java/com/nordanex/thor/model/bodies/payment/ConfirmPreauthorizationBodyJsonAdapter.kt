/*
 * Converts ConfirmPreauthorizationBody to and from JSON with keys PreauthorizationId and
 * ProviderPreauthorizationId, using Long and String adapters from the given Moshi. Reading
 * collects each field into a nullable local and skips unknown keys. After the object closes, it
 * throws if either field is still unset. Writing emits both keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ConfirmPreauthorizationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmPreauthorizationBody>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("PreauthorizationId", "ProviderPreauthorizationId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "preauthorizationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "providerPreauthorizationId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ConfirmPreauthorizationBody {
        reader.beginObject()
        var preauthorizationId: Long? = null
        var providerPreauthorizationId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns the key's index in options, or -1 for an unlisted name. A
                // repeated key overwrites the earlier value, and a JSON null throws.
                0 -> preauthorizationId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preauthorizationId", "PreauthorizationId", reader)
                1 -> providerPreauthorizationId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerPreauthorizationId", "ProviderPreauthorizationId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. If both are missing, PreauthorizationId is checked first, so
        // its error is the one reported.
        return ConfirmPreauthorizationBody(
                preauthorizationId = preauthorizationId ?: throw Util.missingProperty("preauthorizationId", "PreauthorizationId", reader),
                providerPreauthorizationId = providerPreauthorizationId ?: throw Util.missingProperty("providerPreauthorizationId", "ProviderPreauthorizationId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ConfirmPreauthorizationBody?) {
        // A null body is rejected rather than written as JSON null. Callers who need that wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PreauthorizationId")
        longAdapter.toJson(writer, value_.preauthorizationId)
        writer.name("ProviderPreauthorizationId")
        stringAdapter.toJson(writer, value_.providerPreauthorizationId)
        writer.endObject()
    }

    /**
     * Capacity 49 matches the output length: 21 prefix characters, 27 for the class name, 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ConfirmPreauthorizationBody").append(')')
        }
}
