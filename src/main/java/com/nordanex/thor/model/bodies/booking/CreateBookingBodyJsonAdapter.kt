/*
 * Converts CreateBookingBody to and from a JSON object keyed EvseCode, PlannedFrom and PlannedTo.
 * It hands each value to a String or ZonedDateTime adapter taken from the supplied Moshi. Reading
 * matches each key against a fixed options table and skips unknown keys. A key given as explicit
 * null fails at once, and an absent key fails only after the whole object has been read. Writing
 * always emits all three keys in the same order.
 */
package com.nordanex.thor.model.bodies.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class CreateBookingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateBookingBody>() {

	/**
	 * The capacity matches the result exactly: "GeneratedJsonAdapter(CreateBookingBody)" is 20 + 1
	 * + 17 + 1 = 39 characters.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter")
		append('(')
		append("CreateBookingBody")
		append(')')
	}

	/**
	 * The position of each name here is the index that selectName returns, so it must stay in step
	 * with the 0, 1 and 2 branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("EvseCode", "PlannedFrom", "PlannedTo")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "evseCode")
	/**
	 * A single adapter serves both PlannedFrom and PlannedTo.
	 */
	private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "plannedFrom")

	override fun fromJson(reader: JsonReader): CreateBookingBody {
		var evseCode: String? = null
		var plannedFrom: ZonedDateTime? = null
		var plannedTo: ZonedDateTime? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// On an unmatched key, selectName returns -1 and consumes nothing, so the else branch
			// must skip both the name and its value. A repeated key overwrites the earlier value.
			when (reader.selectName(options)) {
				0 -> {
					evseCode = stringAdapter.fromJson(reader)
					if (evseCode == null) {
						throw Util.unexpectedNull("evseCode", "EvseCode", reader)
					}
				}
				1 -> {
					plannedFrom = zonedDateTimeAdapter.fromJson(reader)
					if (plannedFrom == null) {
						throw Util.unexpectedNull("plannedFrom", "PlannedFrom", reader)
					}
				}
				2 -> {
					plannedTo = zonedDateTimeAdapter.fromJson(reader)
					if (plannedTo == null) {
						throw Util.unexpectedNull("plannedTo", "PlannedTo", reader)
					}
				}
				else -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Any key that never appeared is still null here and raises a missing-property error.
		var result = CreateBookingBody(
			evseCode = evseCode ?: throw Util.missingProperty("evseCode", "EvseCode", reader),
			plannedFrom = plannedFrom ?: throw Util.missingProperty("plannedFrom", "PlannedFrom", reader),
			plannedTo = plannedTo ?: throw Util.missingProperty("plannedTo", "PlannedTo", reader))
		return result
	}

	override fun toJson(writer: JsonWriter, value_: CreateBookingBody?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("EvseCode")
		stringAdapter.toJson(writer, value_.evseCode)
		writer.name("PlannedFrom")
		zonedDateTimeAdapter.toJson(writer, value_.plannedFrom)
		writer.name("PlannedTo")
		zonedDateTimeAdapter.toJson(writer, value_.plannedTo)
		writer.endObject()
	}
}
