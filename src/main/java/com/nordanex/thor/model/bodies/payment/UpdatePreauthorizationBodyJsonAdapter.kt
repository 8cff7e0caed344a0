/*
 * Converts UpdatePreauthorizationBody to and from a JSON object whose five keys are all required.
 * fromJson matches keys through a prebuilt options table, stores each value in a nullable local
 * and, after the object ends, builds the body or throws for the first key that was not read.
 * toJson writes the same five keys in a fixed order with the same delegate adapters.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePreauthorizationBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePreauthorizationBody>() {

    /**
     * The order of these names sets the indexes that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "IsAuthorized", "PaymentProviderType", "PreauthorizationId",
            "PreauthorizationProviderId", "ResultMessage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isAuthorized")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "paymentProviderType")
    /**
     * One String adapter serves all three text fields; its name argument is only the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "preauthorizationId")

    override fun fromJson(reader: JsonReader): UpdatePreauthorizationBody {
        reader.beginObject()

        // Nullable locals let the final check tell an absent key from a read one.
        var isAuthorized: Boolean? = null;
        var paymentProviderType: Int? = null;
        var preauthorizationId: String? = null;
        var preauthorizationProviderId: String? = null;
        var resultMessage: String? = null;

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws unexpectedNull for an explicit JSON null, whereas an absent
                // key reaches missingProperty later. If a key repeats, the last value wins.
                0 -> isAuthorized = booleanAdapter.fromJson(reader) ?: run { throw Util.unexpectedNull("isAuthorized", "IsAuthorized",
                        reader) }
                1 -> paymentProviderType = intAdapter.fromJson(reader) ?: run { throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType",
                        reader) }
                2 -> preauthorizationId = stringAdapter.fromJson(reader) ?: run { throw Util.unexpectedNull("preauthorizationId", "PreauthorizationId",
                        reader) }
                3 -> preauthorizationProviderId = stringAdapter.fromJson(reader) ?: run { throw Util.unexpectedNull("preauthorizationProviderId", "PreauthorizationProviderId",
                        reader) }
                4 -> resultMessage = stringAdapter.fromJson(reader) ?: run { throw Util.unexpectedNull("resultMessage", "ResultMessage",
                        reader) }
                -1 -> {// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is called before validation, so the reader is past the object when a
        // missing-property error is raised.
        reader.endObject()

        // Arguments are checked left to right, so with several keys absent the error names
        // IsAuthorized first, then PaymentProviderType, and so on.
        return UpdatePreauthorizationBody(
                isAuthorized ?: run { throw  Util.missingProperty("isAuthorized", "IsAuthorized", reader) },
                paymentProviderType ?: run { throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader) },
                preauthorizationId ?: run { throw Util.missingProperty("preauthorizationId", "PreauthorizationId", reader) },
                preauthorizationProviderId ?: run { throw Util.missingProperty("preauthorizationProviderId", "PreauthorizationProviderId", reader) },
                resultMessage ?: run { throw Util.missingProperty("resultMessage", "ResultMessage", reader) }
        )
    }

    override fun toJson(writer: JsonWriter, updatePreauthorizationBody: UpdatePreauthorizationBody?) {
        // Throws for null; after this line the parameter is smart-cast to non-null.
        updatePreauthorizationBody?: kotlin.run { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}

        writer.beginObject()
        writer.name("IsAuthorized")
        booleanAdapter.toJson(writer, updatePreauthorizationBody.isAuthorized)

        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, updatePreauthorizationBody.paymentProviderType)

        writer.name("PreauthorizationId")
        stringAdapter.toJson(writer, updatePreauthorizationBody.preauthorizationId)

        writer.name("PreauthorizationProviderId")
        stringAdapter.toJson(writer, updatePreauthorizationBody.preauthorizationProviderId)

        writer.name("ResultMessage")
        stringAdapter.toJson(writer, updatePreauthorizationBody.resultMessage)

        writer.endObject()

    }

    /**
     * Calling toString on a String literal returns the same text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UpdatePreauthorizationBody)".toString()
}
