/*
 * Converts PurchaseWithNonceResponse.EditingResult to and from a JSON object with the keys
 * ResultCode, ErrorDescription and IsSuccessful through Moshi. fromJson walks the object key by
 * key and stores each value in a local through one of three child adapters, which are looked up
 * once in the constructor. It then builds the result from those locals, while toJson writes the
 * three keys back in a fixed order. ResultCode and IsSuccessful must be present and non-null,
 * while ErrorDescription may be absent or null.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseWithNonceResponse_EditingResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseWithNonceResponse.EditingResult>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson; keys match exactly, case included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ResultCode",
        "ErrorDescription", "IsSuccessful")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "resultCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "errorDescription")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSuccessful")

    /**
     * 61 is the exact length of the text built here: 21 for the prefix, 39 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("PurchaseWithNonceResponse.EditingResult").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseWithNonceResponse.EditingResult {
        var resultCode: Int? = null
        var errorDescription: String? = null
        var isSuccessful: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    resultCode = intAdapter.fromJson(reader)
                    if (resultCode == null) {
                        throw Util.unexpectedNull("resultCode",
                            "ResultCode", reader)
                    }
                }
                1 -> {
                    errorDescription = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isSuccessful = booleanAdapter.fromJson(reader)
                    if (isSuccessful == null) {
                        throw Util.unexpectedNull("isSuccessful",
                            "IsSuccessful", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unmatched key's value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing ErrorDescription key leaves that field null, but a missing required key throws
        // here, only after the whole object has been read.
        return PurchaseWithNonceResponse.EditingResult(
            resultCode = resultCode ?: throw Util.missingProperty("resultCode",
                "ResultCode", reader)
            ,
            errorDescription = errorDescription,
            isSuccessful = isSuccessful ?: throw Util.missingProperty("isSuccessful",
                "IsSuccessful", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseWithNonceResponse.EditingResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ResultCode")
        intAdapter.toJson(writer, value_.resultCode)
        writer.name("ErrorDescription")
        nullableStringAdapter.toJson(writer, value_.errorDescription)
        writer.name("IsSuccessful")
        booleanAdapter.toJson(writer, value_.isSuccessful)
        writer.endObject()
    }
}
