/*
 * Converts ChargingCommandResponseScheme to and from JSON, using capitalized keys. fromJson reads
 * the keys in any order and skips unknown ones. ChargingAuthorizationId and ResultCode are
 * required and non-null, while ErrorDescription may be null or absent. toJson always writes all
 * three keys.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingCommandResponseSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargingCommandResponseScheme>() {
  /**
   * Indices 0 to 2 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ChargingAuthorizationId",
      "ResultCode", "ErrorDescription")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "chargingAuthorizationId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultCode")

  /**
   * Unlike the Long and Int adapters, this adapter accepts JSON null, so ErrorDescription never
   * triggers unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorDescription")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ChargingCommandResponseScheme").append(')') }

  override fun fromJson(reader: JsonReader): ChargingCommandResponseScheme {
    var chargingAuthorizationId: Long? = null
    var resultCode: Int? = null
    var errorDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped, so extra server fields do not make parsing fail.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> chargingAuthorizationId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("chargingAuthorizationId", "ChargingAuthorizationId",
                reader)
        1 -> resultCode = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("resultCode", "ResultCode", reader)
        // A missing key and an explicit null both end as a null errorDescription; the two cases
        // cannot be told apart.
        2 -> errorDescription = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"ResultCode":0} throws missingProperty for ChargingAuthorizationId, while
    // {"ChargingAuthorizationId":7,"ResultCode":0} builds a scheme with a null errorDescription.
    return ChargingCommandResponseScheme(
        chargingAuthorizationId = chargingAuthorizationId ?: throw
            Util.missingProperty("chargingAuthorizationId", "ChargingAuthorizationId", reader),
        resultCode = resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader),
        errorDescription = errorDescription
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChargingCommandResponseScheme?) {
    // A null argument is rejected here; writing JSON null needs a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ChargingAuthorizationId")
    longAdapter.toJson(writer, value_.chargingAuthorizationId)
    writer.name("ResultCode")
    intAdapter.toJson(writer, value_.resultCode)
    // The key is written even when errorDescription is null, so the adapter emits
    // "ErrorDescription":null, unless the writer is set to drop nulls.
    writer.name("ErrorDescription")
    nullableStringAdapter.toJson(writer, value_.errorDescription)
    writer.endObject()
  }
}
