/*
 * Converts RoamingStopResponseScheme to and from JSON. fromJson reads the keys into locals and
 * uses a bit mask to record whether the defaulted RateAppNow was present. It then builds the
 * object through the ordinary constructor, or, when RateAppNow was absent, through Kotlin's
 * synthetic defaults constructor, which is found by reflection and cached. A missing or null
 * ResultCode, or a null RateAppNow, raises Moshi's JsonDataException. toJson writes all three
 * keys.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RoamingStopResponseSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoamingStopResponseScheme>() {
    @Volatile
    private var constructorRef: Constructor<RoamingStopResponseScheme>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("ErrorDescription",
            "ResultCode",
            "RateAppNow")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "errorDescription")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "resultCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "rateAppNow")

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RoamingStopResponseScheme").append(')') }

    public override fun fromJson(reader: JsonReader): RoamingStopResponseScheme {
        var errorDescription: String? = null
        var resultCode: Int? = null
        var rateAppNow: Boolean? = false
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> errorDescription = this.nullableStringAdapter.fromJson(reader)
                // ResultCode has no default, so a null value is rejected at once, and an absent
                // key is caught after the loop.
                1 -> resultCode = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("resultCode", "ResultCode", reader)
                2 -> {
                    rateAppNow = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("rateAppNow", "RateAppNow", reader)
                    // Clearing bit 2 turns -1 into -5, which tells the code below that RateAppNow
                    // was supplied.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means the only defaulted parameter was present, so the plain constructor is enough;
        // otherwise the mask is still -1.
        if (mask0 == -5) {
            return RoamingStopResponseScheme(
                errorDescription = errorDescription,
                resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
                rateAppNow = rateAppNow as Boolean
            )
        } else {
            // Missing defaulted values go through the synthetic defaults constructor
            val localConstructor: Constructor<RoamingStopResponseScheme> = this.constructorRef
                    ?: RoamingStopResponseScheme::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The synthetic constructor takes the mask and a marker as extra arguments. Each set
            // bit makes it use the declared default, so the placeholder false held in rateAppNow
            // is replaced by the default.
            return localConstructor.newInstance(
                errorDescription,
                resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
                rateAppNow,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RoamingStopResponseScheme?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, each through the same sub-adapter used for
        // reading.
        writer.beginObject()
        writer.name("ErrorDescription")
        this.nullableStringAdapter.toJson(writer, value_.errorDescription)
        writer.name("ResultCode")
        this.intAdapter.toJson(writer, value_.resultCode)
        writer.name("RateAppNow")
        this.booleanAdapter.toJson(writer, value_.rateAppNow)
        writer.endObject()
    }
}
