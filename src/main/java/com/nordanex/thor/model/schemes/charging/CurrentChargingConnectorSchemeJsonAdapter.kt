/*
 * Converts CurrentChargingConnectorScheme to and from a JSON object keyed Id, Type and StatusId.
 * Only Id is mandatory. Type is a nested object handed to the adapter Moshi returns for
 * ChargingType, and StatusId is a nullable integer. toJson writes all three keys in that order.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentChargingConnectorSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentChargingConnectorScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Type", "StatusId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * Declared nullable, so a JSON null or an absent Type leaves type as null instead of failing.
   */
  private val nullableChargingTypeAdapter: JsonAdapter<ChargingType?> = moshi.adapter(ChargingType::class.java, emptySet(),
      "type")

  /**
   * Boxed Int type, so a null or missing StatusId stays null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "statusId")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CurrentChargingConnectorScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): CurrentChargingConnectorScheme {
    var id: Long? = null
    var type: ChargingType? = null
    var statusId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Id is the one key whose null is rejected on sight.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> type = nullableChargingTypeAdapter.fromJson(reader)
        2 -> statusId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Id":5} yields id 5 with type and statusId null, while {"Type":null} throws
    // missingProperty for id.
    return CurrentChargingConnectorScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        type = type,
        statusId = statusId
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentChargingConnectorScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Type")
    nullableChargingTypeAdapter.toJson(writer, value_.type)
    writer.name("StatusId")
    nullableIntAdapter.toJson(writer, value_.statusId)
    writer.endObject()
  }
}
