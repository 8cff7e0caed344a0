/*
 * Converts RedirectUrlResponse to and from JSON with Moshi. The constructor builds a key table and
 * one delegate adapter per value type. fromJson matches each incoming key against that table,
 * collects values in nullable locals, and then checks that the required ones are present. toJson
 * writes the nine keys in table order. Nothing changes after construction.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedirectUrlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedirectUrlResponse>() {

    /**
     * Key order here sets the indices in fromJson's when branches: Amount is 0 and TransactionId
     * is 8. Reordering this list without the branches puts values into the wrong fields. Matching
     * is case-sensitive, so a key such as amount gets -1 and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Amount", "BaseUrl", "IsProduction", "IsPurchase", "OrderId", "PayInMethodId", "Secure3DEnabled", "TrackingId", "TransactionId")

    /**
     * The trailing name only labels the adapter in Moshi's messages, and stringAdapter and
     * booleanAdapter each serve several fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "baseUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isProduction")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null can come back as null instead of
     * having no primitive to hold it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "payInMethodId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "transactionId")

    override fun toString(): String = "GeneratedJsonAdapter(RedirectUrlResponse)"

    /**
     * Unknown keys are skipped and a repeated key overwrites the earlier value. A required field
     * given as explicit null fails at once, while a required field that is absent fails only after
     * the object closes.
     */
    override fun fromJson(reader: JsonReader): RedirectUrlResponse {
        var amount: Double? = null
        var baseUrl: String? = null
        var isProduction: Boolean? = null
        var isPurchase: Boolean? = null
        var orderId: String? = null
        var payInMethodId: Long? = null
        var secure3DEnabled: Boolean? = null
        var trackingId: String? = null
        var transactionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"Amount": null} throws here with both the property and JSON names
                // and never reaches the missing-property check below.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "Amount", reader)
                1 -> baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl", "BaseUrl", reader)
                2 -> isProduction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProduction", "IsProduction", reader)
                3 -> isPurchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPurchase", "IsPurchase", reader)
                4 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "OrderId", reader)
                // PayInMethodId and TransactionId accept null or absence and then simply stay
                // null.
                5 -> payInMethodId = nullableLongAdapter.fromJson(reader)
                6 -> secure3DEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secure3DEnabled", "Secure3DEnabled", reader)
                7 -> trackingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingId", "TrackingId", reader)
                8 -> transactionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unmatched name and its value must be consumed to leave the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so if both Amount and BaseUrl are
        // absent, the error names amount.
        return RedirectUrlResponse(
            amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
            baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "BaseUrl", reader),
            isProduction = isProduction ?: throw Util.missingProperty("isProduction", "IsProduction", reader),
            isPurchase = isPurchase ?: throw Util.missingProperty("isPurchase", "IsPurchase", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "OrderId", reader),
            payInMethodId = payInMethodId,
            secure3DEnabled = secure3DEnabled ?: throw Util.missingProperty("secure3DEnabled", "Secure3DEnabled", reader),
            trackingId = trackingId ?: throw Util.missingProperty("trackingId", "TrackingId", reader),
            transactionId = transactionId
        )
    }

    /**
     * A null value is rejected here; a caller that needs it wraps this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RedirectUrlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("Amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("BaseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("IsProduction")
        booleanAdapter.toJson(writer, value_.isProduction)
        writer.name("IsPurchase")
        booleanAdapter.toJson(writer, value_.isPurchase)
        writer.name("OrderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("PayInMethodId")
        nullableLongAdapter.toJson(writer, value_.payInMethodId)
        writer.name("Secure3DEnabled")
        booleanAdapter.toJson(writer, value_.secure3DEnabled)
        writer.name("TrackingId")
        stringAdapter.toJson(writer, value_.trackingId)
        writer.name("TransactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.endObject()
    }
}
