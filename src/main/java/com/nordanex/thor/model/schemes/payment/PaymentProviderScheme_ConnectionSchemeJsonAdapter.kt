/*
 * Reads and writes the nested connection object, which holds three optional strings. It has no
 * required fields: a key that is absent or null simply leaves its property null, so {} yields all
 * three as null. One nullable string adapter serves every field. Unknown keys are skipped, and
 * toJson always writes all three keys.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentProviderScheme_ConnectionSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentProviderScheme.ConnectionScheme>() {
  /**
   * Indexes 0 to 2 from this list select the branches in fromJson, so the order must stay in step
   * with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Username",
      "BackEndAddressPrimary",
      "BackEndAddressSecondary")

  /**
   * The "username" label is passed once, although this adapter also reads the two address fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "username")

  /**
   * 60 is the exact length: 21 for the prefix, 38 for the class name, 1 for ')'.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PaymentProviderScheme.ConnectionScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentProviderScheme.ConnectionScheme {
    var username: String? = null
    var backEndAddressPrimary: String? = null
    var backEndAddressSecondary: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        0 -> username = nullableStringAdapter.fromJson(reader)
        1 -> backEndAddressPrimary = nullableStringAdapter.fromJson(reader)
        2 -> backEndAddressSecondary = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no missingProperty checks, because every field accepts null.
    return PaymentProviderScheme.ConnectionScheme(
        username = username,
        backEndAddressPrimary = backEndAddressPrimary,
        backEndAddressSecondary = backEndAddressSecondary
    )
  }

  /**
   * A null root value throws, so a null ConnectionScheme can only be written through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PaymentProviderScheme.ConnectionScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still written with their key rather than being left out.
    writer.beginObject()
    writer.name("Username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("BackEndAddressPrimary")
    nullableStringAdapter.toJson(writer, value_.backEndAddressPrimary)
    writer.name("BackEndAddressSecondary")
    nullableStringAdapter.toJson(writer, value_.backEndAddressSecondary)
    writer.endObject()
  }
}
