/*
 * Reads and writes the innermost tariff price object, with keys PricePerUnit and Type. Unlike the
 * adapters for BusinessPartnerScheme, CountryScheme and TokenScheme, it requires neither key. A
 * key that never appears leaves its field null, no null check follows either read, and the object
 * is always built once the JSON object closes. Writing calls both field adapters whether or not
 * the values are null.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ParkingStatusScheme
import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalTime

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeScheme_ConnectorTariffPriceSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>() {
  /**
   * Index 0 is PricePerUnit and 1 is Type, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PricePerUnit", "Type")

  /**
   * javaObjectType requests the adapter for boxed Double rather than primitive double, the form
   * Moshi lets handle null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "pricePerUnit")

  /**
   * Delegates the nested price-type object to its own adapter; the nullable type lets a null
   * result be stored.
   */
  private val nullableConnectorTarrifPriceTypeSchemeAdapter: JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme?> = moshi.adapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme::class.java, emptySet(),
      "type")

  /**
   * Capacity 169 = 21 prefix characters + 147 for the dotted type path + 1 parenthesis.
   */
  override fun toString(): String = buildString(169) {
      append("GeneratedJsonAdapter(").append("LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme {
    var pricePerUnit: Double? = null
    var type: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a null result is kept as is.
        0 -> pricePerUnit = nullableDoubleAdapter.fromJson(reader)
        1 -> type = nullableConnectorTarrifPriceTypeSchemeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields a price with both fields null.
    return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme(
        pricePerUnit = pricePerUnit,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme?) {
    // Only the object itself must be non-null; its fields may be null.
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
