/*
 * Converts between JSON objects and CurrentChargingLocationScheme with Moshi, mapping capitalised
 * keys such as Id and FriendlyCode to seven properties. fromJson walks the object once and sends
 * each key through the options table to a per-type child adapter built in the constructor. It
 * builds the scheme only after the object is closed. toJson writes the same seven keys in a fixed
 * order with the same child adapters, and both directions treat every property as required and
 * non-null.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentChargingLocationSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentChargingLocationScheme>()
{
	/**
	 * Order matters: selectName returns the index of the matched name, so the branches in fromJson
	 * rely on Id being 0 through Access being 6.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"Id",
		"FriendlyCode",
		"FriendlyName",
		"IsFavouriteLocation",
		"AvailableEvses",
		"Address",
		"Access",
	)

	/**
	 * The last argument is a field name used only in error messages; the single stringAdapter
	 * below serves both FriendlyCode and FriendlyName.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "friendlyCode")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFavouriteLocation")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "availableEvses")

	private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")

	private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(), "access")

	/**
	 * Capacity 51 is the exact result length: 21 characters for the prefix, 29 for the type name
	 * and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(51) {
		append("GeneratedJsonAdapter(")
		append("CurrentChargingLocationScheme")
		append(')')
	}

	override fun fromJson(reader: JsonReader): CurrentChargingLocationScheme {
		reader.beginObject()
		var id: Long? = null
		var friendlyCode: String? = null
		var friendlyName: String? = null
		var isFavouriteLocation: Boolean? = null
		var availableEvses: Int? = null
		var address: Address? = null
		var access: Access? = null

		while (reader.hasNext()) {
			// A JSON null for a known key fails at once with unexpectedNull, and a repeated key
			// simply overwrites the earlier value.
			when (reader.selectName(this.options)) {
				0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
				1 -> friendlyCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
				2 -> friendlyName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyName", "FriendlyName", reader)
				3 -> isFavouriteLocation = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavouriteLocation", "IsFavouriteLocation", reader)
				4 -> availableEvses = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableEvses", "AvailableEvses", reader)
				5 -> address = this.addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
				6 -> access = this.accessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access", "Access", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		reader.endObject()

		// A key that never appeared leaves its local at null, so missingProperty reports it here,
		// after endObject, naming both the Kotlin property and the JSON key.
		return CurrentChargingLocationScheme(
			id = id ?: throw Util.missingProperty("id", "Id", reader),
			friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
			friendlyName = friendlyName ?: throw Util.missingProperty("friendlyName", "FriendlyName", reader),
			isFavouriteLocation = isFavouriteLocation ?: throw Util.missingProperty("isFavouriteLocation", "IsFavouriteLocation", reader),
			availableEvses = availableEvses ?: throw Util.missingProperty("availableEvses", "AvailableEvses", reader),
			address = address ?: throw Util.missingProperty("address", "Address", reader),
			access = access ?: throw Util.missingProperty("access", "Access", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: CurrentChargingLocationScheme?) {
		// A null scheme is rejected here; to write null, callers must use nullSafe(), which
		// handles null before this method runs.
		value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("Id")
		this.longAdapter.toJson(writer, value_.id)
		writer.name("FriendlyCode")
		this.stringAdapter.toJson(writer, value_.friendlyCode)
		writer.name("FriendlyName")
		this.stringAdapter.toJson(writer, value_.friendlyName)
		writer.name("IsFavouriteLocation")
		this.booleanAdapter.toJson(writer, value_.isFavouriteLocation)
		writer.name("AvailableEvses")
		this.intAdapter.toJson(writer, value_.availableEvses)
		writer.name("Address")
		this.addressAdapter.toJson(writer, value_.address)
		writer.name("Access")
		this.accessAdapter.toJson(writer, value_.access)
		writer.endObject()
	}
}
