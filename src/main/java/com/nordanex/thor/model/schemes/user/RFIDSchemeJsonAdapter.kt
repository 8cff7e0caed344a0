/*
 * Reads and writes RFIDScheme as a JSON object with the keys Blocked, Code, Expired, Id, Number
 * and ValidFrom. fromJson scans the object once and dispatches each key by its index in options to
 * a typed adapter. Fields of the same type share that adapter. The five required fields fail on an
 * explicit null or a missing key, while ValidFrom may be null or absent. toJson emits the six keys
 * in a fixed order through the same adapters.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.ZonedDateTime

/**
 * ```
 * // THIS IS A GENERATED CLASS. DO NOT MODIFY.
 * ```
 */
internal class RFIDSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RFIDScheme>() {
  /**
   * The index of each name is what selectName returns, so this order must match the 0–5 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Blocked", "Code", "Expired",
      "Id", "Number", "ValidFrom")

  /**
   * Blocked and Expired share this adapter, and Code and Number share stringAdapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "Blocked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Code")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "Id")

  /**
   * The result of this adapter is assigned without a null check, so ValidFrom may end up null.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "ValidFrom")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RFIDScheme").append(')') }

  override fun fromJson(reader: JsonReader): RFIDScheme? {
    // Boolean and Long are held as nullable here so that an absent key can be told apart from
    // false or 0.
    var Blocked: Boolean? = null
    var Code: String? = null
    var Expired: Boolean? = null
    var Id: Long? = null
    var Number: String? = null
    var ValidFrom: ZonedDateTime? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis throws for an explicit null such as "Blocked": null, before the missing-key
        // check after the loop.
        0 -> Blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Blocked",
            "Blocked", reader)
        1 -> Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Code", "Code",
            reader)
        2 -> Expired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Expired",
            "Expired", reader)
        3 -> Id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id", reader)
        4 -> Number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Number",
            "Number", reader)
        // There is no null check here, so both a JSON null and an absent key leave ValidFrom null.
        5 -> ValidFrom = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its entire value must both be skipped to keep the reader aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null means its key never appeared. For example, omitting Id
    // throws missingProperty for Id even when the other five keys are present. When a key repeats,
    // the last value is kept.
    return RFIDScheme(
        Blocked = Blocked ?: throw Util.missingProperty("Blocked", "Blocked", reader),
        Code = Code ?: throw Util.missingProperty("Code", "Code", reader),
        Expired = Expired ?: throw Util.missingProperty("Expired", "Expired", reader),
        Id = Id ?: throw Util.missingProperty("Id", "Id", reader),
        Number = Number ?: throw Util.missingProperty("Number", "Number", reader),
        ValidFrom = ValidFrom
    )
  }

  override fun toJson(writer: JsonWriter, value_: RFIDScheme?) {
    // A null scheme throws instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Blocked")
    booleanAdapter.toJson(writer, value_.Blocked)
    writer.name("Code")
    stringAdapter.toJson(writer, value_.Code)
    writer.name("Expired")
    booleanAdapter.toJson(writer, value_.Expired)
    writer.name("Id")
    longAdapter.toJson(writer, value_.Id)
    writer.name("Number")
    stringAdapter.toJson(writer, value_.Number)
    writer.name("ValidFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value_.ValidFrom)
    writer.endObject()
  }
}
