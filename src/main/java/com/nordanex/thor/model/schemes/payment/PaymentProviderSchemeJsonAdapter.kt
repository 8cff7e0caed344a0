/*
 * Converts PaymentProviderScheme to and from JSON as a stream. fromJson reads the object's keys in
 * any order and matches each one to an index in options. It hands each value to a per-type adapter
 * that Moshi supplies when the adapter is built. After endObject it builds the scheme, throwing
 * for any required field that was null or absent. toJson writes all seven keys in a fixed order,
 * and the nested objects are handled by whatever adapters the Moshi instance has for their
 * classes.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentProviderSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentProviderScheme>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * depend on it. Matching is case-sensitive, so a key "id" counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Connection",
      "Id",
      "InstanceId",
      "MerchantPaymentProvider",
      "PayInMethodPaymentType",
      "PaymentOption",
      "Title")

  private val connectionSchemeAdapter: JsonAdapter<PaymentProviderScheme.ConnectionScheme> =
      moshi.adapter<PaymentProviderScheme.ConnectionScheme>(PaymentProviderScheme.ConnectionScheme::class.java,
      emptySet(), "connection")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can come back as null.
   * InstanceId is the only property allowed to be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "instanceId")

  private val merchantPaymentProviderSchemeAdapter:
      JsonAdapter<PaymentProviderScheme.MerchantPaymentProviderScheme> =
      moshi.adapter<PaymentProviderScheme.MerchantPaymentProviderScheme>(PaymentProviderScheme.MerchantPaymentProviderScheme::class.java,
      emptySet(), "merchantPaymentProvider")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "payInMethodPaymentType")

  /**
   * Shared by paymentOption and title, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "paymentOption")

  /**
   * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name, 1 for
   * ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentProviderScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentProviderScheme {
    // Each local starts as null, so after the loop null means the key never appeared. For
    // instanceId it can also mean an explicit JSON null.
    var connection: PaymentProviderScheme.ConnectionScheme? = null
    var id: Long? = null
    var instanceId: Int? = null
    var merchantPaymentProvider: PaymentProviderScheme.MerchantPaymentProviderScheme? = null
    var payInMethodPaymentType: Int? = null
    var paymentOption: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "Title" returns 6. If a key repeats, the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, naming both the property
        // and the JSON key.
        0 -> connection = connectionSchemeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("connection", "Connection", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        2 -> instanceId = nullableIntAdapter.fromJson(reader)
        3 -> merchantPaymentProvider = merchantPaymentProviderSchemeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantPaymentProvider", "MerchantPaymentProvider", reader)
        4 -> payInMethodPaymentType = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payInMethodPaymentType", "PayInMethodPaymentType", reader)
        5 -> paymentOption = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentOption", "PaymentOption", reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "Title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue drops its whole value, including nested
          // objects, so the next hasNext starts at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty. For example, input without
    // "Title" fails even when every other key is valid.
    return PaymentProviderScheme(
        connection = connection ?: throw Util.missingProperty("connection", "Connection", reader),
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        instanceId = instanceId,
        merchantPaymentProvider = merchantPaymentProvider ?: throw
            Util.missingProperty("merchantPaymentProvider", "MerchantPaymentProvider", reader),
        payInMethodPaymentType = payInMethodPaymentType ?: throw
            Util.missingProperty("payInMethodPaymentType", "PayInMethodPaymentType", reader),
        paymentOption = paymentOption ?: throw Util.missingProperty("paymentOption", "PaymentOption", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  /**
   * A null root value is rejected; callers that need null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PaymentProviderScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order here does not depend on the order the JSON was read in.
    writer.beginObject()
    writer.name("Connection")
    connectionSchemeAdapter.toJson(writer, value_.connection)
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("InstanceId")
    nullableIntAdapter.toJson(writer, value_.instanceId)
    writer.name("MerchantPaymentProvider")
    merchantPaymentProviderSchemeAdapter.toJson(writer, value_.merchantPaymentProvider)
    writer.name("PayInMethodPaymentType")
    intAdapter.toJson(writer, value_.payInMethodPaymentType)
    writer.name("PaymentOption")
    stringAdapter.toJson(writer, value_.paymentOption)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
