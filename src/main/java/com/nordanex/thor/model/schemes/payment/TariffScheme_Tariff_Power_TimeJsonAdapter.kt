/*
 * Converts between JSON objects with capitalized keys and TariffScheme.Tariff.Power.Time values
 * using Moshi. The field adapters are resolved once from the Moshi instance at construction and
 * reused by both directions. Reading stores each recognized key in a nullable local and builds the
 * object only after the whole JSON object is consumed, so key order does not matter and missing
 * required fields are detected at the end. Writing names all eight keys in a fixed order and hands
 * null optional integers to the writer as nulls.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [TariffScheme.Tariff.Power.Time].
 */
public class TariffScheme_Tariff_Power_TimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffScheme.Tariff.Power.Time>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson
   * depend on this exact order; inserting a key would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid", "HourFrom",
      "HourTo", "MonthFrom", "MonthTo", "Prices", "WeekDayFrom", "WeekDayTo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "generalValid")

  /**
   * One adapter serves all six optional integer keys, and a JSON null yields a Kotlin null rather
   * than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hourFrom")

  private val listOfConnectorTariffPriceSchemeAdapter:
      JsonAdapter<List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme::class.java), emptySet(), "prices")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff.Power.Time").append(')')
  }

  public override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power.Time {
    var generalValid: Boolean? = null
    var hourFrom: Int? = null
    var hourTo: Int? = null
    var monthFrom: Int? = null
    var monthTo: Int? = null
    var prices: List<TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme>? = null
    var weekDayFrom: Int? = null
    var weekDayTo: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the key is not in options, so its name and value are skipped and
      // unknown keys are tolerated.
      when (reader.selectName(options)) {
        0 -> {
            // A GeneralValid key that is present but null fails immediately, while an absent key
            // fails only after endObject.
            generalValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalValid",
                "GeneralValid", reader)
        }
        1 -> hourFrom = nullableIntAdapter.fromJson(reader)
        2 -> hourTo = nullableIntAdapter.fromJson(reader)
        3 -> monthFrom = nullableIntAdapter.fromJson(reader)
        4 -> monthTo = nullableIntAdapter.fromJson(reader)
        5 -> {
            prices =
                listOfConnectorTariffPriceSchemeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("prices", "Prices", reader)
        }
        6 -> weekDayFrom = nullableIntAdapter.fromJson(reader)
        7 -> weekDayTo = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing GeneralValid or Prices throws here, and any optional integer that never appeared
    // stays null. For a duplicate key, the last occurrence wins because each one overwrites the
    // local.
    return TariffScheme.Tariff.Power.Time(
        generalValid = generalValid ?: throw Util.missingProperty("generalValid", "GeneralValid",
            reader),
        hourFrom = hourFrom,
        hourTo = hourTo,
        monthFrom = monthFrom,
        monthTo = monthTo,
        prices = prices ?: throw Util.missingProperty("prices", "Prices", reader),
        weekDayFrom = weekDayFrom,
        weekDayTo = weekDayTo
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TariffScheme.Tariff.Power.Time?) {
    if (value_ == null) {
      // A null top-level value is rejected instead of being written, so callers with nullable
      // values must go through nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GeneralValid")
    booleanAdapter.toJson(writer, value_.generalValid)
    writer.name("HourFrom")
    nullableIntAdapter.toJson(writer, value_.hourFrom)
    writer.name("HourTo")
    nullableIntAdapter.toJson(writer, value_.hourTo)
    writer.name("MonthFrom")
    nullableIntAdapter.toJson(writer, value_.monthFrom)
    writer.name("MonthTo")
    nullableIntAdapter.toJson(writer, value_.monthTo)
    writer.name("Prices")
    listOfConnectorTariffPriceSchemeAdapter.toJson(writer, value_.prices)
    writer.name("WeekDayFrom")
    nullableIntAdapter.toJson(writer, value_.weekDayFrom)
    writer.name("WeekDayTo")
    nullableIntAdapter.toJson(writer, value_.weekDayTo)
    writer.endObject()
  }
}
