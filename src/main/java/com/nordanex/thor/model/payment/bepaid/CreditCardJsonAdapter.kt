/*
 * Reads and writes CreditCard as a flat JSON object whose keys match its property names exactly.
 * Two child adapters are looked up once in the constructor and shared: brand, last_4 and token go
 * through the string adapter, and exp_month and exp_year go through the int adapter. fromJson
 * collects values into nullable locals and builds the card only after the object ends. All five
 * keys are therefore required, and none of them may be null.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreditCard>() {
    /**
     * The index of each key in this list is its branch number in fromJson, so reordering the list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "exp_month",
            "exp_year", "last_4", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "exp_month")

    /**
     * 32 is the exact length of the result: 21 for the prefix, 10 for CreditCard and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CreditCard").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditCard {
        var brand: String? = null
        var exp_month: Int? = null
        var exp_year: Int? = null
        var last_4: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key listed in options, the reader consumes the name and returns its index; if
            // the same key appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    brand = stringAdapter.fromJson(reader)
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", reader)
                    }
                }
                1 -> {
                    exp_month = intAdapter.fromJson(reader)
                    if (exp_month == null) {
                        throw Util.unexpectedNull("exp_month", "exp_month", reader)
                    }
                }
                2 -> {
                    exp_year = intAdapter.fromJson(reader)
                    if (exp_year == null) {
                        throw Util.unexpectedNull("exp_year", "exp_year", reader)
                    }
                }
                3 -> {
                    last_4 = stringAdapter.fromJson(reader)
                    if (last_4 == null) {
                        throw Util.unexpectedNull("last_4", "last_4", reader)
                    }
                }
                4 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys sent alongside the card fields are skipped, so they never cause a
                    // failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If, for example, token never appeared, the earlier fields still parse, but this step
        // throws a missing-property error naming token.
        return CreditCard(
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                exp_month = exp_month ?: throw Util.missingProperty("exp_month", "exp_month", reader),
                exp_year = exp_year ?: throw Util.missingProperty("exp_year", "exp_year", reader),
                last_4 = last_4 ?: throw Util.missingProperty("last_4", "last_4", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * Output keys always appear in the order brand, exp_month, exp_year, last_4, token, whatever
     * order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: CreditCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("exp_month")
        intAdapter.toJson(writer, value_.exp_month)
        writer.name("exp_year")
        intAdapter.toJson(writer, value_.exp_year)
        writer.name("last_4")
        stringAdapter.toJson(writer, value_.last_4)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
