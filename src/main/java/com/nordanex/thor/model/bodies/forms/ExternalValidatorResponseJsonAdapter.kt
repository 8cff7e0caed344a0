/*
 * Parses and writes ExternalValidatorResponse with a bit mask that records which defaulted
 * parameters the JSON supplied. When IsSuccessful is present, the adapter calls the constructor
 * directly. When it is absent, the adapter looks up Kotlin's synthetic defaults constructor once,
 * caches it, and lets it fill in the default.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalValidatorResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ExternalValidatorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("IsSuccessful")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSuccessful")

    /**
     * Volatile, so a constructor found on one thread is visible to other threads; a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalValidatorResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ExternalValidatorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ExternalValidatorResponse {
        // The false here is a placeholder. When the key is absent, the set mask bit tells the
        // defaults constructor to ignore it and use true.
        var isSuccessful: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSuccessful = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSuccessful", "IsSuccessful", reader)
                    // Clearing bit 0 marks the parameter as supplied, turning -1 into 0xfffffffe.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExternalValidatorResponse(
                    isSuccessful = isSuccessful!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ExternalValidatorResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@ExternalValidatorResponseJsonAdapter.constructorRef = this
                }
            // Example: {} leaves mask0 at -1, so bit 0 stays set and the object gets isSuccessful
            // = true. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    isSuccessful,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExternalValidatorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsSuccessful")
        booleanAdapter.toJson(writer, value_.isSuccessful)
        writer.endObject()
    }
}
