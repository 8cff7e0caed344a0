/*
 * Reads and writes CommonApiResponse as a JSON object with Moshi, passing each field to a per-type
 * adapter that the Moshi instance supplies at construction. fromJson gathers fields into nullable
 * locals in any order and checks the required ones after the object closes. toJson writes all
 * three names in a fixed order.
 */
package com.nordanex.thor.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommonApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonApiResponse>() {

    /**
     * The order of these names sets the selectName indexes used in fromJson: 0 is ResultCode, 1 is
     * ErrorDescription and 2 is IsSuccessful.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ResultCode",
        "ErrorDescription",
        "IsSuccessful"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "resultCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "errorDescription")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(),
            "isSuccessful")

    /**
     * The capacity of 39 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CommonApiResponse").append(')') }

    override fun fromJson(reader: JsonReader): CommonApiResponse {
        var resultCode: Int? = null
        var errorDescription: String? = null
        var isSuccessful: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for ResultCode fails here, while an absent key fails
                // later, at construction.
                0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode",
                    "ResultCode", reader)
                1 -> errorDescription = nullableStringAdapter.fromJson(reader)
                2 -> isSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccessful",
                    "IsSuccessful", reader)
                -1 -> {
                    // An unknown key returns -1, and its name and value are both consumed so that
                    // parsing can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing ResultCode or IsSuccessful throws, but a missing ErrorDescription stays null.
        // If a key appears twice, the last value wins.
        return CommonApiResponse(
            resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
            errorDescription = errorDescription,
            isSuccessful = isSuccessful ?: throw Util.missingProperty("isSuccessful", "IsSuccessful",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommonApiResponse?) {
        // A null top-level value throws, while a null errorDescription is still passed to the
        // nullable string adapter.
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
