/*
 * Converts ConnectorFromEvse to and from JSON with Moshi. The constructor fetches one Moshi
 * adapter per value type. fromJson matches each key to its index in the options table, collects
 * values into nullable locals, and builds the object only after the whole JSON object is read.
 * toJson writes every property in one fixed order. Fields are set once in the constructor and
 * fromJson keeps its values in locals, so nothing carries over from one call to the next.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorFromEvseJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorFromEvse>() {
  /**
   * The position of each name here is the number selectName returns in fromJson; for example
   * OutMaxPower is 7. Reordering this list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EvseId", "ChargePointId",
      "ConnectorId", "ChargingTypeId", "LocationId", "NumberOfPhases", "OutMaxCurrent",
      "OutMaxPower", "PaymentRequired", "RoamingActorId", "RoamingPlatformId")

  /**
   * The trailing name only labels lookup errors, so this one adapter serves all five required Long
   * ids.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "evseId")

  /**
   * Boxed Long type so a JSON null can be read and written; shared by the three optional Long
   * fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "numberOfPhases")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "outMaxCurrent")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "outMaxPower")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "paymentRequired")

  public override fun toString(): String = "GeneratedJsonAdapter(ConnectorFromEvse)"

  /**
   * Keys may come in any order, and a repeated key keeps its last value because each branch
   * overwrites its local. A required field fails in one of two ways: an explicit JSON null throws
   * unexpectedNull at once, and a missing key throws missingProperty after the object is closed.
   */
  public override fun fromJson(reader: JsonReader): ConnectorFromEvse {
    // Each local starts null, meaning "not seen yet", even for properties whose type is non-null.
    var evseId: Long? = null
    var chargePointId: Long? = null
    var connectorId: Long? = null
    var chargingTypeId: Long? = null
    var locationId: Long? = null
    var numberOfPhases: Long? = null
    var outMaxCurrent: Float? = null
    var outMaxPower: Double? = null
    var paymentRequired: Boolean? = null
    var roamingActorId: Long? = null
    var roamingPlatformId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> evseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evseId", "EvseId",
            reader)

        1 -> chargePointId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargePointId",
            "ChargePointId", reader)

        2 -> connectorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectorId",
            "ConnectorId", reader)

        3 -> chargingTypeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingTypeId",
            "ChargingTypeId", reader)

        4 -> locationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
            "LocationId", reader)

        // Optional field: a JSON null and an absent key both end as null in the result, with no
        // error.
        5 -> numberOfPhases = nullableLongAdapter.fromJson(reader)

        6 -> outMaxCurrent = nullableFloatAdapter.fromJson(reader)

        7 -> outMaxPower = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("outMaxPower", "OutMaxPower", reader)

        8 -> paymentRequired = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentRequired", "PaymentRequired", reader)

        9 -> roamingActorId = nullableLongAdapter.fromJson(reader)

        10 -> roamingPlatformId = nullableLongAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits just past this object before the result is
    // built.
    reader.endObject()
    // Arguments are checked in order, so {"EvseId":1} fails with missingProperty for
    // chargePointId, the first required field not seen.
    return ConnectorFromEvse(
        evseId = evseId ?: throw Util.missingProperty("evseId", "EvseId",
            reader),
        chargePointId = chargePointId ?: throw Util.missingProperty("chargePointId", "ChargePointId",
            reader),
        connectorId = connectorId ?: throw Util.missingProperty("connectorId", "ConnectorId",
            reader),
        chargingTypeId = chargingTypeId ?: throw Util.missingProperty("chargingTypeId",
            "ChargingTypeId", reader),
        locationId = locationId ?: throw Util.missingProperty("locationId", "LocationId", reader),
        numberOfPhases = numberOfPhases,
        outMaxCurrent = outMaxCurrent,
        outMaxPower = outMaxPower ?: throw Util.missingProperty("outMaxPower", "OutMaxPower", reader),
        paymentRequired = paymentRequired ?: throw Util.missingProperty("paymentRequired",
            "PaymentRequired", reader),
        roamingActorId = roamingActorId,
        roamingPlatformId = roamingPlatformId
    )
  }

  /**
   * Writes all eleven keys in the same order as options. Null optional values go to the nullable
   * adapters rather than being skipped here.
   */
  public override fun toJson(writer: JsonWriter, value: ConnectorFromEvse?) {
    // Only a null ConnectorFromEvse is refused; null optional properties inside it are allowed.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EvseId")
    longAdapter.toJson(writer, value.evseId)
    writer.name("ChargePointId")
    longAdapter.toJson(writer, value.chargePointId)
    writer.name("ConnectorId")
    longAdapter.toJson(writer, value.connectorId)
    writer.name("ChargingTypeId")
    longAdapter.toJson(writer, value.chargingTypeId)
    writer.name("LocationId")
    longAdapter.toJson(writer, value.locationId)
    writer.name("NumberOfPhases")
    nullableLongAdapter.toJson(writer, value.numberOfPhases)
    writer.name("OutMaxCurrent")
    nullableFloatAdapter.toJson(writer, value.outMaxCurrent)
    writer.name("OutMaxPower")
    doubleAdapter.toJson(writer, value.outMaxPower)
    writer.name("PaymentRequired")
    booleanAdapter.toJson(writer, value.paymentRequired)
    writer.name("RoamingActorId")
    nullableLongAdapter.toJson(writer, value.roamingActorId)
    writer.name("RoamingPlatformId")
    nullableLongAdapter.toJson(writer, value.roamingPlatformId)
    writer.endObject()
  }
}
