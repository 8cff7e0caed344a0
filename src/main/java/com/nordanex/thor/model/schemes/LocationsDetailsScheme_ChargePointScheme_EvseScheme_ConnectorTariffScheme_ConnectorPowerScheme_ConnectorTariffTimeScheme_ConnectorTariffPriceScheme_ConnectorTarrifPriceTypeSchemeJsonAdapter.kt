/*
 * Converts a tariff price type, an object with Id, Title and an optional Unit, between JSON and
 * ConnectorTarrifPriceTypeScheme. fromJson accepts the keys in any order through the options
 * index. It requires Id and Title and accepts a missing or null Unit. toJson writes all three keys
 * in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeScheme_ConnectorTariffPriceScheme_ConnectorTarrifPriceTypeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme>() {
    /**
     * Indices 0 to 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
            "Title", "Unit")

    /**
     * The adapter is requested with the primitive int type, and any null it returns is rejected by
     * the check in fromJson rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * A separate nullable String adapter keeps Unit optional while Title stays mandatory, although
     * both use String::class.java.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "unit")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme)"

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme {
        reader.beginObject()
        // Null here marks a key not yet seen, and for unit it is also the final value when the key
        // is absent.
        var id: Int? = null
        var title: String? = null
        var unit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    // An input such as "Id": null throws a JsonDataException that names both id
                    // and Id.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "Title", reader)
                    }
                }
                // Unit has no check, so "Unit": null and an absent Unit both give null in the
                // result.
                2 -> unit = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized key is consumed together with its value, so parsing resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body like {"Title":"kWh"} fails here with a missing-property error for Id, because Id
        // is checked before Title.
        return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme(id
                ?: throw Util.missingProperty("id", "Id", reader),
                title ?: throw Util.missingProperty("title", "Title", reader),
                unit)
    }

    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme?) {
        // A null value is refused; callers with optional values must go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the order Id, Title, Unit, whatever order they were read in.
        writer.name("Id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("Unit")
        this.nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
