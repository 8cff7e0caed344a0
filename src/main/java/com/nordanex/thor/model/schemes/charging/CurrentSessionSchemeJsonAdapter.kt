/*
 * Converts a CurrentSessionScheme to and from a JSON object whose keys are capitalised, such as
 * "Location" and "ChargePoint". Each nested value goes to a delegate adapter obtained from the
 * Moshi instance at construction, so the nested types' own rules apply. Reading collects each
 * field into a local variable and builds the object only after the whole JSON object has been
 * consumed, failing if a required field is absent or null. Writing emits all twelve keys in a
 * fixed order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class CurrentSessionSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentSessionScheme>() {

	/**
	 * The position of each name in this list is the index that selectName returns in fromJson.
	 * Reordering or inserting a name therefore means renumbering the when branches; for example,
	 * "Evse" is index 2.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
        "Location", "ChargePoint", "Evse", "Connector", "NoCommunication",
	    "LastCommunicationTime", "LastStatusChangeTime", "LastRemoteCommandTime",
        "Measurements", "ChargingSession", "PlannedDepartureTime", "RoamingActor")

	private val currentChargingLocationSchemeAdapter =
        moshi.adapter<CurrentChargingLocationScheme>(CurrentChargingLocationScheme::class.java, emptySet(), "location")
	private val currentSessionChargePointSchemeAdapter =
        moshi.adapter<CurrentSessionChargePointScheme>(CurrentSessionChargePointScheme::class.java, emptySet(), "chargePoint")
	private val currentChargingEvseSchemeAdapter =
        moshi.adapter<CurrentChargingEvseScheme>(CurrentChargingEvseScheme::class.java, emptySet(), "evse")
	private val currentChargingConnectorSchemeAdapter =
        moshi.adapter<CurrentChargingConnectorScheme>(CurrentChargingConnectorScheme::class.java, emptySet(), "connector")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "noCommunication")
    /**
     * This one adapter serves all four timestamp fields (LastCommunicationTime,
     * LastStatusChangeTime, LastRemoteCommandTime and PlannedDepartureTime), although it was
     * requested under the first name only.
     */
    private val nullableZonedDateTimeAdapter =
        moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "lastCommunicationTime")

	private val currentChargingMeasurementsSchemeAdapter =
        moshi.adapter<CurrentChargingMeasurementsScheme>(CurrentChargingMeasurementsScheme::class.java, emptySet(), "measurements")

	private val nullableCurrentChargingSessionSchemeAdapter =
        moshi.adapter<CurrentChargingSessionScheme?>(CurrentChargingSessionScheme::class.java,
            emptySet(), "chargingSession")

	private val nullableRoamingActorSchemeAdapter =
        moshi.adapter<RoamingActorScheme?>(RoamingActorScheme::class.java,
            emptySet(), "roamingActor")

	/**
	 * The 42 is only a StringBuilder capacity hint; the result reads
	 * GeneratedJsonAdapter(CurrentSessionScheme).
	 */
	override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CurrentSessionScheme").append(')') }

	override fun fromJson(reader: JsonReader): CurrentSessionScheme? {
        reader.beginObject()

        // Every field starts as null. After the loop, null means the key never appeared or, for
        // optional fields, that it held JSON null.
        var location: CurrentChargingLocationScheme? = null
        var chargePoint: CurrentSessionChargePointScheme? = null
        var evse: CurrentChargingEvseScheme? = null
        var connector: CurrentChargingConnectorScheme? = null
        var noCommunication: Boolean? = null
        var lastCommunicationTime: ZonedDateTime? = null
        var lastStatusChangeTime: ZonedDateTime? = null
        var lastRemoteCommandTime: ZonedDateTime? = null
        var measurements: CurrentChargingMeasurementsScheme? = null
        var chargingSession: CurrentChargingSessionScheme? = null
        var plannedDepartureTime: ZonedDateTime? = null
        var roamingActor: RoamingActorScheme? = null

        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for an
            // unknown key. If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null at once, naming both the Kotlin
                // property and the JSON key in the error.
                0 -> location = currentChargingLocationSchemeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "Location", reader)
                1 -> chargePoint = currentSessionChargePointSchemeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chargePoint", "ChargePoint", reader)
                2 -> evse = currentChargingEvseSchemeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("evse", "Evse", reader)
                3 -> connector = currentChargingConnectorSchemeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("connector", "Connector", reader)
                4 -> noCommunication = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("noCommunication", "NoCommunication", reader)
                // Optional fields accept null and keep whatever the delegate returns.
                5 -> lastCommunicationTime = nullableZonedDateTimeAdapter.fromJson(reader)
                6 -> lastStatusChangeTime = nullableZonedDateTimeAdapter.fromJson(reader)
                7 -> lastRemoteCommandTime = nullableZonedDateTimeAdapter.fromJson(reader)
                8 -> measurements = currentChargingMeasurementsSchemeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("measurements", "Measurements", reader)
                9 -> chargingSession = nullableCurrentChargingSessionSchemeAdapter.fromJson(reader)
                10 -> plannedDepartureTime = nullableZonedDateTimeAdapter.fromJson(reader)
                11 -> roamingActor = nullableRoamingActorSchemeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values, including whole nested objects or arrays, are
                    // discarded so that extra keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects the closing brace, which the loop reaches by consuming every name and
        // value.
        reader.endObject()

        // The five required fields throw if their key never appeared, while the seven nullable
        // ones default to null. For example, an object with "Location" but no "Measurements" key
        // fails here, only after the whole object has been read.
        return CurrentSessionScheme(location = location
            ?: throw Util.missingProperty("location", "Location", reader),
            chargePoint = chargePoint
                ?: throw Util.missingProperty("chargePoint", "ChargePoint", reader),
            evse = evse
                ?: throw Util.missingProperty("evse", "Evse", reader),
            connector = connector
                ?: throw Util.missingProperty("connector", "Connector", reader),
            noCommunication = noCommunication
                ?: throw Util.missingProperty("noCommunication", "NoCommunication", reader),
            lastCommunicationTime = lastCommunicationTime,
            lastStatusChangeTime = lastStatusChangeTime,
            lastRemoteCommandTime = lastRemoteCommandTime,
            measurements = measurements
                ?: throw Util.missingProperty("measurements", "Measurements", reader),
            chargingSession = chargingSession,
            plannedDepartureTime = plannedDepartureTime,
            roamingActor = roamingActor

        )
    }

	/**
	 * Fields are written in the same order as the options list, whatever order they were read in.
	 */
	override fun toJson(writer: JsonWriter, value: CurrentSessionScheme?) {
        // A null top-level value is refused; wrapping the adapter with nullSafe() lets callers
        // write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Location")
        currentChargingLocationSchemeAdapter.toJson(writer, value.location)
        writer.name("ChargePoint")
        currentSessionChargePointSchemeAdapter.toJson(writer, value.chargePoint)
        writer.name("Evse")
        currentChargingEvseSchemeAdapter.toJson(writer, value.evse)
        writer.name("Connector")
        currentChargingConnectorSchemeAdapter.toJson(writer, value.connector)
        writer.name("NoCommunication")
        booleanAdapter.toJson(writer, value.noCommunication)
        writer.name("LastCommunicationTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.lastCommunicationTime)
        writer.name("LastStatusChangeTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.lastStatusChangeTime)
        writer.name("LastRemoteCommandTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.lastRemoteCommandTime)
        writer.name("Measurements")
        currentChargingMeasurementsSchemeAdapter.toJson(writer, value.measurements)
        writer.name("ChargingSession")
        nullableCurrentChargingSessionSchemeAdapter.toJson(writer, value.chargingSession)
        writer.name("PlannedDepartureTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.plannedDepartureTime)
        writer.name("RoamingActor")
        nullableRoamingActorSchemeAdapter.toJson(writer, value.roamingActor)
        writer.endObject()
    }
}
