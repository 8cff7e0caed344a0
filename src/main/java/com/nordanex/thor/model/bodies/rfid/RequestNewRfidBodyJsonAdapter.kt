/*
 * Reads and writes RequestNewRfidBody as a one-key JSON object under Message. The property has a
 * default, so reading uses a bitmask to track whether Message appeared. It then calls either the
 * normal constructor or, through reflection, Kotlin's default-argument constructor so that the
 * default text applies.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestNewRfidBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RequestNewRfidBody>() {
    @Volatile
    private var constructorRef: Constructor<RequestNewRfidBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("Message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    override fun toString(): String = "GeneratedJsonAdapter(RequestNewRfidBody)"

    override fun fromJson(reader: JsonReader): RequestNewRfidBody {
        var cardNumber: String? = null
        // All bits set means every defaultable parameter still uses its default; bit 0 belongs to
        // Message.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                            "Message", reader)
                    mask0 = mask0 and 0x0001.inv() // Bits to reference constructor parameters
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when Message is read, -1 with bit 0 cleared is -2, so the value is passed
        // directly; without Message the mask stays -1, and the reflective call fills in the
        // default.
        return if (mask0 == -2) {
            RequestNewRfidBody(
                    cardNumber = cardNumber!!) // Property is cardNumber
        } else {
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
            RequestNewRfidBody::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    cardNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestNewRfidBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Message")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}
