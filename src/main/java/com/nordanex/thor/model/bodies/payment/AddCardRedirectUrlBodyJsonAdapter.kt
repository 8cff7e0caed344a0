/*
 * Converts AddCardRedirectUrlBody to and from JSON keys IsMobileSDK and PaymentProviderType, using
 * Boolean and Int adapters from the given Moshi. While reading, a bitmask records whether
 * IsMobileSDK appeared, so an absent flag falls back to the data class default of true rather than
 * the local placeholder. When the flag is missing, construction goes through Kotlin's synthetic
 * defaults constructor, which is found by reflection once and then cached. Writing emits both
 * keys.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AddCardRedirectUrlBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddCardRedirectUrlBody>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("IsMobileSDK", "PaymentProviderType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            kotlin.collections.emptySet(), "isMobileSDK")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "paymentProviderType")

    /**
     * Volatile, so a constructor stored by one thread is seen by others. Concurrent first reads
     * may each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<AddCardRedirectUrlBody>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AddCardRedirectUrlBody {
        // This is only a placeholder. When the key is absent, the mask makes the constructor
        // ignore this value and use true.
        var isMobileSDK = false
        var paymentProviderType: Int? = null
        // All bits set means every defaulted parameter is still missing. Bit 0 stands for
        // isMobileSDK.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isMobileSDK = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobileSDK", "IsMobileSDK", reader)
                    // Clearing bit 0 turns -1 into -2, marking the flag as supplied.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    paymentProviderType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentProviderType", "PaymentProviderType", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the only defaulted parameter was read, so the ordinary constructor can be
        // called.
        return if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            AddCardRedirectUrlBody(
                    isMobileSDK = isMobileSDK,
                    paymentProviderType = paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AddCardRedirectUrlBody> = this.constructorRef 
                    ?: AddCardRedirectUrlBody::class.java.getDeclaredConstructor(Boolean::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the synthetic signature: the two properties, then the mask, then
            // null for the marker. The mask is still -1, so bit 0 requests the default true.
            localConstructor.newInstance(
                    isMobileSDK,
                    paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType", reader),
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AddCardRedirectUrlBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsMobileSDK")
        booleanAdapter.toJson(writer, value_.isMobileSDK)
        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value_.paymentProviderType)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AddCardRedirectUrlBody").append(')')
        }
}
