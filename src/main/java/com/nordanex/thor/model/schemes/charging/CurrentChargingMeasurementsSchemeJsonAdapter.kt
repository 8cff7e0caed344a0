/*
 * Reads and writes CurrentChargingMeasurementsScheme as a JSON object with four float keys, using
 * one shared adapter. Nothing is required: absent keys and JSON nulls both become null properties,
 * and unknown keys are skipped.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentChargingMeasurementsSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentChargingMeasurementsScheme>()
{
	private val options: JsonReader.Options = JsonReader.Options.of(
		"ActiveEnergyConsumed",
		"ActiveEnergyProduced",
		"StateOfCharge",
		"Power",
	)

	/**
	 * javaObjectType asks Moshi for boxed Float, whose adapter accepts JSON null and returns null
	 * instead of throwing; all four keys reuse it.
	 */
	private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "activeEnergyConsumed")

	/**
	 * 55 is the exact result length: 21 for the prefix, 33 for the type name and 1 for the
	 * parenthesis.
	 */
	override fun toString(): String = buildString(55) {
		append("GeneratedJsonAdapter(")
		append("CurrentChargingMeasurementsScheme")
		append(')')
	}

	override fun fromJson(reader: JsonReader): CurrentChargingMeasurementsScheme {
		reader.beginObject()
		var activeEnergyConsumed: Float? = null
		var activeEnergyProduced: Float? = null
		var stateOfCharge: Float? = null
		var power: Float? = null

		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> activeEnergyConsumed = this.nullableFloatAdapter.fromJson(reader)
				1 -> activeEnergyProduced = this.nullableFloatAdapter.fromJson(reader)
				2 -> stateOfCharge = this.nullableFloatAdapter.fromJson(reader)
				3 -> power = this.nullableFloatAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		reader.endObject()

		// No missing-property check is needed, because every constructor parameter accepts null.
		return CurrentChargingMeasurementsScheme(
			activeEnergyConsumed = activeEnergyConsumed,
			activeEnergyProduced = activeEnergyProduced,
			stateOfCharge = stateOfCharge,
			power = power
		)
	}

	override fun toJson(writer: JsonWriter, value_: CurrentChargingMeasurementsScheme?) {
		value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("ActiveEnergyConsumed")
		// A null property is written as a JSON null; if the writer does not serialize nulls, Moshi
		// drops the key as well.
		this.nullableFloatAdapter.toJson(writer, value_.activeEnergyConsumed)
		writer.name("ActiveEnergyProduced")
		this.nullableFloatAdapter.toJson(writer, value_.activeEnergyProduced)
		writer.name("StateOfCharge")
		this.nullableFloatAdapter.toJson(writer, value_.stateOfCharge)
		writer.name("Power")
		this.nullableFloatAdapter.toJson(writer, value_.power)
		writer.endObject()
	}
}
