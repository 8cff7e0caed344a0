/*
 * Reads and writes ResultError as a JSON object with four keys, and each field goes through an
 * adapter taken from the Moshi instance. While reading, fromJson records in a bit mask which
 * optional fields (message, apiErrorCode) appeared. When both appeared it calls the primary
 * constructor directly. Otherwise it invokes Kotlin's default-arguments constructor by reflection,
 * so that each absent optional field gets its declared default. That constructor is looked up once
 * and cached in a field shared by all later calls.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ResultError>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("errorType", "message", "throwable", "apiErrorCode")

    private val resultErrorTypeAdapter: JsonAdapter<ResultErrorType> =
        moshi.adapter(ResultErrorType::class.java, emptySet(), "errorType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val throwableAdapter: JsonAdapter<Throwable> =
        moshi.adapter(Throwable::class.java, emptySet(), "throwable")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "apiErrorCode")

    /**
     * The field is volatile so that a constructor cached by one thread is seen by others; if two
     * threads race, each may look it up, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<ResultError>? = null

    override fun fromJson(reader: JsonReader): ResultError? {
        var errorType: ResultErrorType? = null
        var message: String? = null
        var throwable: Throwable? = null
        var apiErrorCode: Long? = null
        // Bit n set means parameter n (errorType 0, message 1, throwable 2, apiErrorCode 3) should
        // take its default value, and all bits start set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field throws here, while an absent key
                    // is only detected after the loop.
                    errorType =
                        resultErrorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "errorType",
                            "errorType",
                            reader
                        )
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 so the value read here, even a JSON null, overrides the
                    // default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    throwable = throwableAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "throwable",
                        "throwable",
                        reader
                    )
                }
                3 -> {
                    apiErrorCode = nullableLongAdapter.fromJson(reader)
                    // Clears bit 3 for apiErrorCode, in the same way as message.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed along with their values so that the loop can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 is -1 with bits 1 and 3 cleared, so both optional fields were present and no
        // defaults are needed.
        return if (mask == 0xfffffff5.toInt()) {
            ResultError(
                errorType = errorType ?: throw Util.missingProperty(
                    "errorType",
                    "errorType",
                    reader
                ),
                message = message,
                throwable = throwable ?: throw Util.missingProperty(
                    "throwable",
                    "throwable",
                    reader
                ),
                apiErrorCode = apiErrorCode
            )
        } else {
            // The parameter list must match the synthetic constructor: the four fields, then the
            // mask as an Int, then a marker argument that is passed as null.
            val localConstructor: Constructor<ResultError> = this.constructorRef ?:
            ResultError::class.java.getDeclaredConstructor(
                ResultErrorType::class.java, String::class.java, Throwable::class.java, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For example, JSON holding only errorType and throwable leaves mask at -1, so message
            // and apiErrorCode both take their default of null.
            localConstructor.newInstance(
                errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                message,
                throwable ?: throw Util.missingProperty("throwable", "throwable", reader),
                apiErrorCode,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResultError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorType")
        resultErrorTypeAdapter.toJson(writer, value.errorType)
        writer.name("message")
        // The key is always written, but a null value goes out through the writer's null handling,
        // so whether the pair appears depends on that writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("throwable")
        throwableAdapter.toJson(writer, value.throwable)
        writer.name("apiErrorCode")
        nullableLongAdapter.toJson(writer, value.apiErrorCode)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("ResultError").append(')')
        }
}
