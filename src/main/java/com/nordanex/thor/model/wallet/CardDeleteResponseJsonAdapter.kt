/*
 * Converts CardDeleteResponse to and from JSON objects, using one Moshi adapter per field type,
 * each built once in the constructor. Reading walks the object's keys, matches each against a
 * fixed options table by index, and keeps the values in local nullable slots, skipping keys it
 * does not know. After the object closes, the three required fields must all have been seen or a
 * missing-property error is thrown, while ErrorDescription stays null when absent. Writing emits
 * all four keys in a fixed order and refuses a null value.
 */
package com.nordanex.thor.model.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardDeleteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardDeleteResponse>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is ResultCode, 1 is Id, 2 is
     * ErrorDescription and 3 is IsSuccessful.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ResultCode", "Id", "ErrorDescription", "IsSuccessful")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(),
        "resultCode"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
		emptySet(), "errorDescription"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
		emptySet(), "isSuccessful"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CardDeleteResponse)"


    override fun fromJson(reader: JsonReader): CardDeleteResponse {
        var resultCode: Int? = null
        var id: Int? = null
        var errorDescription: String? = null
        var isSuccessful: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails right away, whereas a key that is
                // missing entirely fails only after the loop ends.
                0 -> resultCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "resultCode",
                    "ResultCode", reader
                )

                1 -> id =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)

                2 -> errorDescription = nullableStringAdapter.fromJson(reader)
                3 -> isSuccessful = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSuccessful",
                    "IsSuccessful", reader
                )

                else -> {
                    // selectName returned -1 for an unlisted key, so both the name and its value
                    // are consumed to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardDeleteResponse(
            resultCode =
                resultCode
                    ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            errorDescription = errorDescription,
            isSuccessful = isSuccessful
                ?: throw Util.missingProperty("isSuccessful", "IsSuccessful", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardDeleteResponse?) {
        if (value == null) {
            // Null is refused here, so callers that need to write null must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ResultCode")
        intAdapter.toJson(writer, value.resultCode)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("ErrorDescription")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.name("IsSuccessful")
        booleanAdapter.toJson(writer, value.isSuccessful)
        writer.endObject()
    }

}
