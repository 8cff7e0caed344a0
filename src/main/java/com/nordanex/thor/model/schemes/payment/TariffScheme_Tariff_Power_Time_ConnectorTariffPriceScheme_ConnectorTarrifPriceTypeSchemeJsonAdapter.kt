/*
 * Reads and writes ConnectorTarrifPriceTypeScheme objects as JSON with the keys Id, Title and Unit
 * through Moshi. Id and Title are required and non-null, and Unit is optional. fromJson gathers
 * values by key index and constructs the object once the JSON object closes, while toJson writes
 * the three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme].
 */
public class
TariffScheme_Tariff_Power_Time_ConnectorTariffPriceScheme_ConnectorTarrifPriceTypeSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme>() {
  // Positions 0, 1 and 2 match the when branches in fromJson.
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  // It targets the same String type as stringAdapter but is typed nullable, so a JSON null for
  // Unit is accepted instead of rejected.
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  public override fun toString(): String = buildString(110) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme {
    var id: Int? = null
    var title: String? = null
    var unit: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for Id throws here, while an absent Id throws later at construction. For
            // example, {"Title":"x"} reaches missingProperty for id.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
                reader)
        }
        2 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"Id":3,"Title":"AC","Foo":1}, the unknown Foo is skipped and the result has
    // id 3, title AC and unit null.
    return TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader),
        unit = unit
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("Unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
