/*
 * Reads and writes LocationScheme objects as JSON objects keyed by capitalised names such as Id
 * and GeoCoordinates. Values are handled by delegate adapters obtained once from the Moshi
 * instance at construction. fromJson collects each known key into a nullable local and skips
 * unknown keys. It then builds the scheme, and fails if a required key was absent or explicitly
 * null. toJson writes every property in a fixed key order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationSchemeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LocationScheme>() {

    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order, and inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Id",
            "FriendlyName",
            "FriendlyCode",
            "Address",
            "AvailableEvses",
            "GeoCoordinates",
            "Status",
            "IsPrivate",
            "Type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "friendlyName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "friendlyCode")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    /**
     * One Int adapter is shared by AvailableEvses, Status and Type, both when reading and when
     * writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "availableEvses")

    private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java,
            emptySet(), "geolatLng")

    /**
     * javaObjectType requests the boxed java.lang.Boolean adapter, so IsPrivate may be absent or
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPrivate")

    override fun fromJson(reader: JsonReader): LocationScheme {
        // Locals start as null so the final construction can tell a key that never appeared from
        // one that was read.
        var id: Long? = null
        var friendlyName: String? = null
        var friendlyCode: String? = null
        var address: Address? = null
        var availableEvses: Int? = null
        var geoLatLng: Access? = null
        var status: Int? = null
        var isPrivate: Boolean? = null
        var chargerType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1. A key repeated in the input is read again, and the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                // A required key that is present with a JSON null fails right away here, whereas a
                // key that is absent fails only after the whole object has been read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "Id", reader)
                // FriendlyName and IsPrivate are the only keys accepted as null, and toModel later
                // turns a null name into an empty string.
                1 -> friendlyName = nullableStringAdapter.fromJson(reader)
                2 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode",
                        "FriendlyCode", reader)
                3 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "Address", reader)
                4 -> availableEvses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableEvses",
                        "AvailableEvses", reader)
                5 -> geoLatLng = accessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geolatLng",
                        "GeoCoordinates", reader)
                6 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "Status", reader)
                7 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
                8 -> chargerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargerType",
                        "Type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required property is checked here. For example, an object with every key except
        // Status reaches this point and throws a missing-property error for status that names the
        // Status key.
        return LocationScheme(
                id = id ?: throw Util.missingProperty("id",
                        "Id", reader),
                friendlyName = friendlyName,
                friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode",
                        "FriendlyCode", reader),
                address = address ?: throw Util.missingProperty("address",
                        "Address", reader),
                availableEvses = availableEvses ?: throw Util.missingProperty("availableEvses",
                        "AvailableEvses", reader),
                geolatLng = geoLatLng ?: throw Util.missingProperty("geolatLng",
                        "GeoCoordinates", reader),
                status = status ?: throw Util.missingProperty("status",
                        "Status", reader),
                isPrivate = isPrivate,
                chargerType = chargerType ?: throw Util.missingProperty("chargerType",
                        "Type", reader)
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value_: LocationScheme?
    ) {
        // A null value is rejected outright, so writing a null location requires wrapping this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and the nullable FriendlyName
        // and IsPrivate go through their nullable adapters.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("FriendlyName")
        nullableStringAdapter.toJson(writer, value_.friendlyName)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value_.friendlyCode)
        writer.name("Address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("AvailableEvses")
        intAdapter.toJson(writer, value_.availableEvses)
        writer.name("GeoCoordinates")
        accessAdapter.toJson(writer, value_.geolatLng)
        writer.name("Status")
        intAdapter.toJson(writer, value_.status)
        writer.name("IsPrivate")
        nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("Type")
        intAdapter.toJson(writer, value_.chargerType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationScheme)"
    }
}
