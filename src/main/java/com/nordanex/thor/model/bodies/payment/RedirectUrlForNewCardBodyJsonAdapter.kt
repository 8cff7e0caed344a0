/*
 * Reads and writes RedirectUrlForNewCardBody as a JSON object with the keys "IsMobileSDK" and
 * "PaymentProviderType", using Moshi's primitive Boolean and Int adapters. fromJson accepts the
 * keys in any order, skips unknown ones, and records in a bit mask whether IsMobileSDK was
 * present. If it was, the two-argument constructor is called directly. If not, a constructor that
 * takes the mask and a marker is found by reflection and cached, so the class's own default fills
 * isMobileSDK. PaymentProviderType is required on both paths.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedirectUrlForNewCardBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RedirectUrlForNewCardBody>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("IsMobileSDK", "PaymentProviderType")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isMobileSDK")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "paymentProviderType")

    /**
     * Caches the reflected constructor across calls. Volatile makes the cached value visible to
     * other threads; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RedirectUrlForNewCardBody>? = null;

    override fun toString(): String {
        return StringBuilder(47).append("GeneratedJsonAdapter(RedirectUrlForNewCardBody)").toString()
    }

    override fun fromJson(reader: JsonReader): RedirectUrlForNewCardBody? {
        var isMobileSDK = false;
        var paymentProviderType: Int? = null;

        reader.beginObject()
        // Bit 0 cleared when isMobileSDK was read; otherwise its default is used
        var mask = -1;
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default, so
                    // a missing key and a null value are handled differently.
                    isMobileSDK = booleanAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("isMobileSDK", "IsMobileSDK", reader)
                    }
                    // Clearing bit 0 turns -1 into -2, which marks isMobileSDK as supplied.
                    mask = mask and 1.inv();
                }
                1 -> {
                    paymentProviderType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentProviderType", "PaymentProviderType",
                            reader
                    )
                }
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, including nested objects.
                    reader.skipName()
                    reader.skipValue();
                }
            }
        }
        reader.endObject();

        // -2 means every defaultable parameter was read, so the cheaper direct constructor is
        // enough.
        if (mask == -2) {
            return RedirectUrlForNewCardBody(isMobileSDK, paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType",
                    reader))
        }
        // Signature (boolean, int, int mask, marker) is the form Kotlin emits for constructors
        // with default arguments.
        this.constructorRef = this.constructorRef ?: RedirectUrlForNewCardBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

        val params = arrayOfNulls<Any>(4)
        params[0] = isMobileSDK
        params[1] = paymentProviderType ?: throw Util.missingProperty("paymentProviderType", "PaymentProviderType",
                reader)
        // When IsMobileSDK is absent the mask stays -1, so bit 0 is set and the placeholder false
        // in params[0] is replaced by the declared default.
        params[2] = mask
        // The marker slot only disambiguates the signature and is passed as null.
        params[3] = null;

        val localInstance = constructorRef!!.newInstance(*params);
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value: RedirectUrlForNewCardBody?) {
        // Null is rejected here; a nullSafe() wrapper is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("IsMobileSDK")
        booleanAdapter.toJson(writer, value.isMobileSDK)

        writer.name("PaymentProviderType")
        intAdapter.toJson(writer, value.paymentProviderType)

        writer.endObject()
    }
}
