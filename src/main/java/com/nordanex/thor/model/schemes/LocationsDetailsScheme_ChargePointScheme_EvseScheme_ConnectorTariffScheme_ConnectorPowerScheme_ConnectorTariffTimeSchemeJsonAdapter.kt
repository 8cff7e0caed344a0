/*
 * Reads and writes one time window of a connector's power tariff, a JSON object with keys
 * MonthFrom through Prices, as a ConnectorTariffTimeScheme. fromJson walks the object's keys once
 * and routes each by its index in the options table to one of three delegate adapters, and it
 * builds the object only after the closing brace. toJson emits the same eight keys in a fixed
 * order. The six month, weekday and hour bounds may be null, while GeneralValid and Prices must be
 * present and non-null.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The delegate adapters are resolved once from the Moshi instance when this adapter is built, and
 * every read and write reuses them.
 */
class LocationsDetailsScheme_ChargePointScheme_EvseScheme_ConnectorTariffScheme_ConnectorPowerScheme_ConnectorTariffTimeSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme>() {
    /**
     * Each name's position here is the number selectName returns, so reordering or inserting a key
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MonthFrom",
            "MonthTo", "WeekDayFrom", "WeekDayTo", "HourFrom", "HourTo", "GeneralValid",
            "Prices")

    /**
     * One nullable Int adapter serves all six bounds; the last argument only labels the field in
     * Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "monthFrom")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "generalValid")

    /**
     * Each price entry is handed to whatever adapter Moshi resolves for
     * ConnectorTariffPriceScheme, so price objects are never parsed here directly.
     */
    private val listOfConnectorTariffPriceSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme::class.java),
                    emptySet(), "prices")

    override fun toString(): String = "GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme)"

    override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme {
        reader.beginObject()
        // Locals start as null so that, after the loop, null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var monthFrom: Int? = null
        var monthTo: Int? = null
        var weekDayFrom: Int? = null
        var weekDayTo: Int? = null
        var hourFrom: Int? = null
        var hourTo: Int? = null
        var generalValid: Boolean? = null
        var prices: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme>? = null
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped, so an extra field such as "Extra": 5 does
            // not fail parsing.
            when (reader.selectName(this.options)) {
                0 -> monthFrom = this.nullableIntAdapter.fromJson(reader)
                1 -> monthTo = this.nullableIntAdapter.fromJson(reader)
                2 -> weekDayFrom = this.nullableIntAdapter.fromJson(reader)
                3 -> weekDayTo = this.nullableIntAdapter.fromJson(reader)
                4 -> hourFrom = this.nullableIntAdapter.fromJson(reader)
                5 -> hourTo = this.nullableIntAdapter.fromJson(reader)
                6 -> {
                    generalValid = this.booleanAdapter.fromJson(reader)
                    // An explicit "GeneralValid": null is rejected here with a JsonDataException,
                    // which keeps it separate from the missing-key case reported after the loop.
                    if (generalValid == null) {
                        throw Util.unexpectedNull("generalValid", "GeneralValid", reader)
                    }
                }
                7 -> {
                    prices = this.listOfConnectorTariffPriceSchemeAdapter.fromJson(reader)
                    if (prices == null) {
                        throw Util.unexpectedNull("prices", "Prices", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its whole value,
                    // nested objects included, must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right, so a body lacking both required keys, such as {},
        // reports GeneralValid first; the nullable bounds pass through as read.
        return LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme(monthFrom, monthTo,
                weekDayFrom, weekDayTo, hourFrom, hourTo,
                generalValid ?: throw Util.missingProperty("generalValid", "GeneralValid", reader),
                prices ?: throw Util.missingProperty("prices", "Prices", reader))
    }

    override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme?) {
        // A top-level null is refused; callers that need null output must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, null bounds included, in the same order as the
        // options table.
        writer.name("MonthFrom")
        this.nullableIntAdapter.toJson(writer, value_.monthFrom)
        writer.name("MonthTo")
        this.nullableIntAdapter.toJson(writer, value_.monthTo)
        writer.name("WeekDayFrom")
        this.nullableIntAdapter.toJson(writer, value_.weekDayFrom)
        writer.name("WeekDayTo")
        this.nullableIntAdapter.toJson(writer, value_.weekDayTo)
        writer.name("HourFrom")
        this.nullableIntAdapter.toJson(writer, value_.hourFrom)
        writer.name("HourTo")
        this.nullableIntAdapter.toJson(writer, value_.hourTo)
        writer.name("GeneralValid")
        this.booleanAdapter.toJson(writer, value_.generalValid)
        writer.name("Prices")
        this.listOfConnectorTariffPriceSchemeAdapter.toJson(writer, value_.prices)
        writer.endObject()
    }
}
