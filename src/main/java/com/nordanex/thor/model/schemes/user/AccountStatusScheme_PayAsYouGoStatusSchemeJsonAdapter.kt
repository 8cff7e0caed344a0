/*
 * Converts PayAsYouGoStatusScheme to and from a JSON object whose two keys, Key and ChargingCosts,
 * are both required. fromJson reports two kinds of failure: an explicit null throws as soon as it
 * is read, while an absent key throws only after the whole object has been consumed. Unknown keys
 * are skipped, so extra fields in the input do not stop parsing.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusScheme_PayAsYouGoStatusSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusScheme.PayAsYouGoStatusScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Key", "ChargingCosts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  /**
   * The Kotlin type Double cannot hold null, so a JSON number such as 0.25 becomes chargingCosts =
   * 0.25 and the null checks happen in fromJson.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "chargingCosts")

  override fun toString(): String =
      "GeneratedJsonAdapter(AccountStatusScheme.PayAsYouGoStatusScheme)"

  override fun fromJson(reader: JsonReader): AccountStatusScheme.PayAsYouGoStatusScheme {
    // These locals are nullable, although the scheme's properties are not, so that a key that
    // never appeared can be detected once the loop ends.
    var key: String? = null
    var chargingCosts: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "Key", reader)
        1 -> chargingCosts = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingCosts",
            "ChargingCosts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"Key":"x"} gets through the loop without error and then throws missingProperty
    // for chargingCosts here.
    return AccountStatusScheme.PayAsYouGoStatusScheme(
        key = key ?: throw Util.missingProperty("key", "Key", reader),
        chargingCosts = chargingCosts ?: throw Util.missingProperty("chargingCosts", "ChargingCosts",
            reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: AccountStatusScheme.PayAsYouGoStatusScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("Key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("ChargingCosts")
    doubleAdapter.toJson(writer, value_.chargingCosts)
    writer.endObject()
  }
}
