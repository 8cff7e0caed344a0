/*
 * Converts a ValueConditionsSchemeItem to and from a JSON object with four string fields using
 * Moshi. fromJson reads the fields in any order into local variables, matching each name against
 * the precomputed options, and then builds the item. toJson writes all four names in a fixed
 * order. Both directions share one nullable string adapter, fetched from Moshi at construction, so
 * a missing or null field reads as null. Whether a null is written out depends on the writer's
 * serializeNulls setting.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationFormRowScheme_RegistrationFormColumn_ValueConditionsSchemeItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering this
   * list means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditionOperator",
      "conditionReference", "conditionValue", "setValue")

  /**
   * Every property is an optional String, so this single adapter handles all four fields in both
   * directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "conditionOperator")

  override fun toString(): String =
      "GeneratedJsonAdapter(RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem)"

  override fun fromJson(reader: JsonReader):
      RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem {
    var conditionOperator: String? = null
    var conditionReference: String? = null
    var conditionValue: String? = null
    var setValue: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options. If a name repeats, the later value
      // overwrites the earlier one, so the last one wins.
      when (reader.selectName(options)) {
        0 -> conditionOperator = nullableStringAdapter.fromJson(reader)
        1 -> conditionReference = nullableStringAdapter.fromJson(reader)
        2 -> conditionValue = nullableStringAdapter.fromJson(reader)
        3 -> setValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, however deeply nested, leaves the reader at the
          // next name, so unknown keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields an item whose four properties are all
    // null.
    return RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem(
        conditionOperator = conditionOperator,
        conditionReference = conditionReference,
        conditionValue = conditionValue,
        setValue = setValue
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem?) {
    // Callers that need nullable output must wrap this adapter with nullSafe(), which writes JSON
    // null itself instead of calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conditionOperator")
    nullableStringAdapter.toJson(writer, value_.conditionOperator)
    writer.name("conditionReference")
    nullableStringAdapter.toJson(writer, value_.conditionReference)
    writer.name("conditionValue")
    nullableStringAdapter.toJson(writer, value_.conditionValue)
    writer.name("setValue")
    nullableStringAdapter.toJson(writer, value_.setValue)
    writer.endObject()
  }
}
