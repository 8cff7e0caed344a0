/*
 * Converts ChargingPreferencesBody to and from JSON objects keyed ChargingSessionId, UserVehicleId
 * and DepartureTime. Reading matches each key against a fixed option table and decodes its value
 * with a per-field delegate adapter taken from the Moshi instance at construction. The values are
 * held in locals until the object closes, and then the body is built. Writing emits all three keys
 * in that fixed order through the same delegates.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ChargingPreferencesBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargingPreferencesBody>() {
    /**
     * The index order here is what selectName returns, and it must match the cases in fromJson: 0
     * is the session, 1 the vehicle, 2 the departure time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ChargingSessionId",
        "UserVehicleId",
        "DepartureTime",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "chargingSessionId",
    )

    /**
     * The boxed Long type lets this delegate carry null for a vehicle id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "userVehicleId",
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "departureTime",
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ChargingPreferencesBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingPreferencesBody {
        // The locals start as null, so a key that never appears can be told apart from one that
        // was read. If a key repeats, the later value overwrites the earlier one.
        var chargingSessionIdValue: Long? = null
        var userVehicleIdValue: Long? = null
        var departureTimeValue: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargingSessionIdValue = longAdapter.fromJson(reader)
                    if (chargingSessionIdValue == null) {
                        throw Util.unexpectedNull(
                            "chargingSessionId",
                            "ChargingSessionId",
                            reader,
                        )
                    }
                }
                // There is no null check here, so a null or absent UserVehicleId leaves the
                // vehicle id null.
                1 -> userVehicleIdValue = nullableLongAdapter.fromJson(reader)
                2 -> {
                    departureTimeValue = zonedDateTimeAdapter.fromJson(reader)
                    if (departureTimeValue == null) {
                        throw Util.unexpectedNull(
                            "departureTime",
                            "DepartureTime",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped. For example, {"ChargingSessionId":7,"Extra":1,...}
                    // ignores Extra.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that is still null here was never seen, so missingProperty is thrown
        // instead of building a body.
        return ChargingPreferencesBody(
            chargingSessionId = chargingSessionIdValue ?: throw Util.missingProperty(
                "chargingSessionId",
                "ChargingSessionId",
                reader,
            ),
            userVehicleId = userVehicleIdValue,
            departureTime = departureTimeValue ?: throw Util.missingProperty(
                "departureTime",
                "DepartureTime",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingPreferencesBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ChargingSessionId")
        longAdapter.toJson(writer, value_.chargingSessionId)
        writer.name("UserVehicleId")
        nullableLongAdapter.toJson(writer, value_.userVehicleId)
        writer.name("DepartureTime")
        zonedDateTimeAdapter.toJson(writer, value_.departureTime)
        writer.endObject()
    }
}
