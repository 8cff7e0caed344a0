/*
 * Converts a charge point JSON object with the keys Id, FriendlyCode, FloorLevel,
 * ChargePointIdentificationRequired and Evses to and from
 * LocationsDetailsScheme.ChargePointScheme. fromJson reads the keys in any order into local
 * nullable variables. It sends each value to a type-specific adapter that was taken from the Moshi
 * instance at construction. It checks the required fields only after the object closes. FloorLevel
 * is the only optional field, and toJson writes all five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationsDetailsScheme_ChargePointSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsDetailsScheme.ChargePointScheme>() {
  /**
   * fromJson switches on these positions, so reordering or inserting a name must be matched in the
   * when branches. Keys that match nothing give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "Id", "FriendlyCode", "FloorLevel", "ChargePointIdentificationRequired", "Evses")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * javaObjectType requests the boxed Integer adapter, which can read and write JSON null, unlike
   * the primitive adapters used for the required fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "floorLevel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "chargePointIdentificationRequired")

  /**
   * Types.newParameterizedType builds List<EvseScheme>, so Moshi supplies an adapter that decodes
   * each element as an EvseScheme rather than as a raw list item.
   */
  private val listOfEvseSchemeAdapter: JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme.EvseScheme>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LocationsDetailsScheme.ChargePointScheme.EvseScheme::class.java), emptySet(), "evses")

  public override fun toString(): String =
      buildString(62) {
        append("GeneratedJsonAdapter(LocationsDetailsScheme.ChargePointScheme)")
      }

  public override fun fromJson(reader: JsonReader): LocationsDetailsScheme.ChargePointScheme {
    var id: Long? = null
    var friendlyCode: String? = null
    var floorLevel: Int? = null
    var chargePointIdentificationRequired: Boolean? = null
    var evses: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Id
            id = longAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "Id", reader)
            }
        }
        1 -> {
            // FriendlyCode
            friendlyCode = stringAdapter.fromJson(reader)
            if (friendlyCode == null) {
                throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
            }
        }
        // There is no null check here: an explicit null and a missing key both leave floorLevel
        // null.
        2 -> {
            // FloorLevel
            floorLevel = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
            // ChargePointIdentificationRequired
            chargePointIdentificationRequired = booleanAdapter.fromJson(reader)
            if (chargePointIdentificationRequired == null) {
                throw Util.unexpectedNull("chargePointIdentificationRequired",
                    "ChargePointIdentificationRequired", reader)
                }
        }
        4 -> {
            // Evses
            evses = listOfEvseSchemeAdapter.fromJson(reader)
            // This rejects a JSON null for Evses. An empty array still passes as an empty list.
            if (evses == null) {
                throw Util.unexpectedNull("evses", "Evses", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field that never appeared throws missingProperty, naming both the Kotlin name
    // and the JSON key. The checks run in argument order, so an object holding only Id and Evses
    // fails on friendlyCode first.
    return LocationsDetailsScheme.ChargePointScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode",
            reader),
        floorLevel = floorLevel,
        chargePointIdentificationRequired = chargePointIdentificationRequired ?: throw Util.missingProperty("chargePointIdentificationRequired", "ChargePointIdentificationRequired", reader),
        evses =
        evses ?: throw Util.missingProperty("evses", "Evses", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocationsDetailsScheme.ChargePointScheme?) {
    // A null object is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value_.friendlyCode)
    writer.name("FloorLevel")
    // For a null floorLevel, the writer's serializeNulls setting decides whether FloorLevel is
    // written as null or dropped.
    nullableIntAdapter.toJson(writer, value_.floorLevel)
    writer.name("ChargePointIdentificationRequired")
    booleanAdapter.toJson(writer, value_.chargePointIdentificationRequired)
    writer.name("Evses")
    listOfEvseSchemeAdapter.toJson(writer, value_.evses)
    writer.endObject()
  }
}
