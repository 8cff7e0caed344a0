/*
 * Converts TariffScheme.Tariff.Power to and from a JSON object with the keys GeneralValid and
 * Times, both required. fromJson collects the two values into nullable locals, skips unknown keys,
 * and builds the Power directly after the object closes. No parameter has a default, so no mask or
 * reflection is needed. Parsing each Time in the list is delegated to the adapter Moshi supplies
 * for that type.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TariffScheme_Tariff_PowerJsonAdapter(moshi: Moshi) : JsonAdapter<TariffScheme.Tariff.Power>()
    {
  /**
   * Indices 0 and 1 select the when branches in fromJson; reordering these names would route
   * values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid", "Times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "generalValid")

  private val listOfTimeAdapter: JsonAdapter<List<TariffScheme.Tariff.Power.Time>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TariffScheme.Tariff.Power.Time::class.java), emptySet(), "times")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TariffScheme.Tariff.Power").append(')')
  }

  override fun fromJson(reader: JsonReader): TariffScheme.Tariff.Power {
    var generalValid: Boolean? = null
    var times: List<TariffScheme.Tariff.Power.Time>? = null
    reader.beginObject()
    // An empty object reaches the constructor call with both locals null and throws
    // missingProperty for generalValid first.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          generalValid = booleanAdapter.fromJson(reader)
          // JSON null fails at once with unexpectedNull, distinct from the missingProperty raised
          // after the loop when the key never appears.
          if (generalValid == null) {
            throw Util.unexpectedNull("generalValid", "GeneralValid", reader)
          }
        }
        1 -> {
          times = listOfTimeAdapter.fromJson(reader)
          if (times == null) {
            throw Util.unexpectedNull("times", "Times", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TariffScheme.Tariff.Power(
        generalValid = generalValid ?: throw Util.missingProperty("generalValid", "GeneralValid",
            reader),
        times = times ?: throw Util.missingProperty("times", "Times", reader)
    )
  }

  /**
   * Null input is rejected; otherwise both keys are always written, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: TariffScheme.Tariff.Power?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GeneralValid")
    booleanAdapter.toJson(writer, value_.generalValid)
    writer.name("Times")
    listOfTimeAdapter.toJson(writer, value_.times)
    writer.endObject()
  }
}
