/*
 * Converts ActivateFirstPartyRfidBody to and from a JSON object with the keys CardNumber and
 * ValidFrom. Reading walks the object once and matches each key against a prebuilt option list. It
 * hands each value to a per-type adapter taken from the Moshi instance at construction. Writing
 * emits both keys in a fixed order through the same adapters.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ActivateFirstPartyRfidBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ActivateFirstPartyRfidBody>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("CardNumber",
            "ValidFrom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")

    override fun toString(): String = "GeneratedJsonAdapter(ActivateFirstPartyRfidBody)"

    override fun fromJson(reader: JsonReader): ActivateFirstPartyRfidBody {
        var cardNumber: String? = null
        var validFrom: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for CardNumber fails immediately; if the key repeats, the last value
                // wins.
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                        "CardNumber", reader)
                // ValidFrom may be null or absent; either way the property ends up null.
                1 -> validFrom = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A CardNumber key missing from the object throws here, only after the whole object has
        // been consumed.
        return ActivateFirstPartyRfidBody(
                cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "CardNumber",
                        reader),
                validFrom = validFrom)
    }

    override fun toJson(writer: JsonWriter, value_: ActivateFirstPartyRfidBody?) {
        if (value_ == null) {
            // A null body is rejected rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("ValidFrom")
        nullableZonedDateTimeAdapter.toJson(writer, value_.validFrom)
        writer.endObject()
    }
}
