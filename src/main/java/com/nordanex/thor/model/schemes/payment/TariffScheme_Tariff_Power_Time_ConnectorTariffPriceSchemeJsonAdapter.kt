/*
 * Reads and writes one price entry of a tariff time window as a JSON object with PricePerUnit and
 * Type keys. Both properties are nullable, so fromJson raises no missing-property or null errors;
 * it fails only when the reader or a field adapter does. Unknown keys are skipped, and toJson
 * writes both keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TariffScheme_Tariff_Power_Time_ConnectorTariffPriceSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>() {
  /**
   * selectName gives 0 for PricePerUnit and 1 for Type; the when in fromJson depends on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PricePerUnit", "Type")

  /**
   * Asks for the boxed Double class so that a JSON null can come back as null rather than being
   * rejected as a primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "pricePerUnit")

  /**
   * Delegates the nested Type object to whatever adapter Moshi holds for that class.
   */
  private val nullableConnectorTarrifPriceTypeSchemeAdapter: JsonAdapter<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme?> = moshi.adapter(TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme::class.java, emptySet(),
      "type")

  /**
   * 79 = 21 for "GeneratedJsonAdapter(" + 57 for the dotted class name + 1 for ")".
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme").append(')')
  }

  /**
   * Example: {"PricePerUnit":0.35} gives pricePerUnit 0.35 and type null, and {} gives both null.
   */
  override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme {
    var pricePerUnit: Double? = null
    var type: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pricePerUnit = nullableDoubleAdapter.fromJson(reader)
        1 -> type = nullableConnectorTarrifPriceTypeSchemeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name was not consumed by selectName, so it and its value are both skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme(
        pricePerUnit = pricePerUnit,
        type = type
    )
  }

  /**
   * Null is refused here; wrap the adapter with nullSafe() when null must be written.
   */
  override fun toJson(writer: JsonWriter, value_: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PricePerUnit")
    nullableDoubleAdapter.toJson(writer, value_.pricePerUnit)
    writer.name("Type")
    nullableConnectorTarrifPriceTypeSchemeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
