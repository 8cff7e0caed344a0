/*
 * Converts VerifyCardResponse to and from a JSON object with the keys Data, IsSuccess, Message and
 * StatusCode through Moshi. The constructor gets one delegate adapter per value type from the
 * given Moshi instance, and every fromJson and toJson call reuses them. Reading stores each field
 * in a local and builds the response only after the object ends, so all four keys are required and
 * none may be JSON null. Writing emits all four keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class VerifyCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyCardResponse>() {

    /**
     * Key order here sets the indexes selectName returns in fromJson: 0 is Data, 1 IsSuccess, 2
     * Message, 3 StatusCode. Reordering it breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data", "IsSuccess", "Message", "StatusCode")

    private val dataAdapter: JsonAdapter<Data> =
        moshi.adapter(Data::class.java, emptySet<Annotation>(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "isSuccess")

    /**
     * Message and StatusCode both use this one string adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "message")

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("VerifyCardResponse").append(')')
        }.toString()
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. The checks
     * for required keys run only after endObject.
     */
    override fun fromJson(reader: JsonReader): VerifyCardResponse {
        reader.beginObject()
        var data: Data? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        var statusCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys make selectName return -1. Each is skipped together with its
                    // value, so extra fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // A key present with a JSON null fails at once with unexpectedNull. An absent
                    // key is reported later, as missingProperty.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "Data", reader)
                    }
                }

                1 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                    if (isSuccess == null) {
                        throw Util.unexpectedNull("isSuccess", "IsSuccess", reader)
                    }
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "Message", reader)
                    }
                }

                3 -> {
                    statusCode = stringAdapter.fromJson(reader)
                    if (statusCode == null) {
                        throw Util.unexpectedNull("statusCode", "StatusCode", reader)
                    }
                }

            }
        }
        reader.endObject()
        // Each required key that never appeared is reported here. For example,
        // {"Data":{...},"IsSuccess":true} fails on Message first.
        if (data == null) {
            throw Util.missingProperty("data_", "Data", reader)
        }
        if (isSuccess == null) {
            throw Util.missingProperty("isSuccess", "IsSuccess", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "Message", reader)
        }
        if (statusCode == null) {
            throw Util.missingProperty("statusCode", "StatusCode", reader)
        }
        return VerifyCardResponse(
            data = data,
            isSuccess = isSuccess,
            message = message,
            statusCode = statusCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyCardResponse?) {
        // This adapter never writes JSON null for the whole value, so callers that need that must
        // wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("IsSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("Message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("StatusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
