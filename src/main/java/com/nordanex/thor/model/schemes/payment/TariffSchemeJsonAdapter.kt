/*
 * Converts between a JSON object and a TariffScheme using Moshi, including its list of nested
 * Tariff entries. fromJson collects ConnectorId, CurrencyCode and Tariffs in any order, skips
 * unknown keys, and then requires ConnectorId and Tariffs to be present and non-null. toJson
 * writes the same three keys in a fixed order. Reading and writing each list element goes through
 * whatever adapter the shared Moshi instance supplies for Tariff.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TariffSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TariffScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ConnectorId", "CurrencyCode",
      "Tariffs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "connectorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  /**
   * The parameterized List<Tariff> type makes Moshi build a collection adapter that uses the
   * Tariff adapter for each element.
   */
  private val listOfTariffAdapter: JsonAdapter<List<TariffScheme.Tariff>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TariffScheme.Tariff::class.java),
      emptySet(), "tariffs")

  override fun toString(): String = "GeneratedJsonAdapter(TariffScheme)"

  override fun fromJson(reader: JsonReader): TariffScheme {
    var connectorId: Int? = null
    var currencyCode: String? = null
    var tariffs: List<TariffScheme.Tariff>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the order of options: 0 is ConnectorId, 1 is CurrencyCode and 2 is
      // Tariffs.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> connectorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectorId",
            "ConnectorId", reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty list; only a JSON null for Tariffs is
        // rejected.
        2 -> tariffs = listOfTariffAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffs",
            "Tariffs", reader)
      }
    }
    reader.endObject()
    // Only currencyCode may end up null; a missing ConnectorId or Tariffs throws here after the
    // object is fully consumed.
    return TariffScheme(
        connectorId = connectorId ?: throw Util.missingProperty("connectorId", "ConnectorId", reader),
        currencyCode = currencyCode,
        tariffs = tariffs ?: throw Util.missingProperty("tariffs", "Tariffs", reader)
    )
  }

  /**
   * A null value_ is rejected, so a TariffScheme that may be absent must be written through
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TariffScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ConnectorId")
    intAdapter.toJson(writer, value_.connectorId)
    writer.name("CurrencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("Tariffs")
    listOfTariffAdapter.toJson(writer, value_.tariffs)
    writer.endObject()
  }
}
