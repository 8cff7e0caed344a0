/*
 * Reads and writes PaymentProviderScheme.MerchantPaymentProviderScheme as a JSON object with a
 * single optional key, UserId. Nothing is required: an empty object, a JSON null value or unknown
 * keys all yield an instance whose userId is null, so fromJson does not throw for missing data.
 * toJson writes UserId alone.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentProviderScheme_MerchantPaymentProviderSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentProviderScheme.MerchantPaymentProviderScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UserId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * 73 is 21 for the prefix, 51 for the nested class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("PaymentProviderScheme.MerchantPaymentProviderScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentProviderScheme.MerchantPaymentProviderScheme {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentProviderScheme.MerchantPaymentProviderScheme(
        userId = userId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentProviderScheme.MerchantPaymentProviderScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserId")
    // A null userId is written as JSON null or dropped, per the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
