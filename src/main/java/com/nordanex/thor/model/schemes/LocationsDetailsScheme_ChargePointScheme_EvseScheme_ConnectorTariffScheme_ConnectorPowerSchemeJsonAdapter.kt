/*
 * Maps a JSON object holding GeneralValid and Times to a ConnectorPowerScheme and back. It uses a
 * boolean adapter and a list adapter whose element conversion goes to whatever adapter Moshi
 * supplies for ConnectorTariffTimeScheme. Both fields are required and non-null, so fromJson
 * constructs the object directly, with no default handling or reflection.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme>() {
  /**
   * selectName returns 0 for GeneralValid and 1 for Times, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GeneralValid", "Times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "generalValid")

  private val listOfConnectorTariffTimeSchemeAdapter:
      JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme::class.java),
      emptySet(), "times")

  override fun toString(): String = buildString(116) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme").append(')')
 }

  /**
   * Either key may come first, and a repeated key keeps the last value; unknown keys are skipped
   * together with their values, so nested content does not derail the loop.
   */
  override fun fromJson(reader: JsonReader):
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme {
    var generalValid: Boolean? = null
    var times:
        List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>?
        = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either field throws at once, naming both the property and the JSON
        // key.
        0 -> generalValid = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("generalValid", "GeneralValid", reader)
        1 -> times = listOfConnectorTariffTimeSchemeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("times", "Times", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is only detected here, after endObject; for example, {"Times": []}
    // fails with missingProperty for generalValid.
    return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme(
        generalValid = generalValid ?: throw Util.missingProperty("generalValid",
            "GeneralValid", reader),
        times = times ?: throw Util.missingProperty("times", "Times", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes both keys in a fixed order on every call, since neither field can be null.
    writer.beginObject()
    writer.name("GeneralValid")
    booleanAdapter.toJson(writer, value_.generalValid)
    writer.name("Times")
    listOfConnectorTariffTimeSchemeAdapter.toJson(writer, value_.times)
    writer.endObject()
  }
}
