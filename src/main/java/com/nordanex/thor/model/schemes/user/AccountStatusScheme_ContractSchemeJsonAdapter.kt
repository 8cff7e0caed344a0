/*
 * Converts ContractScheme to and from a JSON object with three keys, all of them optional. An
 * absent key and an explicit null both leave the property null, and unknown keys are skipped. One
 * String adapter serves both text fields, and ValidFrom goes to whatever ZonedDateTime adapter the
 * Moshi instance provides.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class AccountStatusScheme_ContractSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatusScheme.ContractScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PublicDescription", "TypeTitle",
      "ValidFrom")

  /**
   * PublicDescription and TypeTitle both use this adapter, so any change to how it handles strings
   * affects both fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "publicDescription")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java,
      emptySet(), "validFrom")

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatusScheme.ContractScheme)"

  override fun fromJson(reader: JsonReader): AccountStatusScheme.ContractScheme {
    var publicDescription: String? = null
    var typeTitle: String? = null
    var validFrom: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> publicDescription = stringAdapter.fromJson(reader)
        1 -> typeTitle = stringAdapter.fromJson(reader)
        // This code only hands the reader over; parsing the date text and its format are left to
        // the ZonedDateTime adapter.
        2 -> validFrom = zonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument may be null, so this step cannot fail, even for an empty object {}.
    return AccountStatusScheme.ContractScheme(
        publicDescription = publicDescription,
        typeTitle = typeTitle,
        validFrom = validFrom
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountStatusScheme.ContractScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when their values are null.
    writer.beginObject()
    writer.name("PublicDescription")
    stringAdapter.toJson(writer, value_.publicDescription)
    writer.name("TypeTitle")
    stringAdapter.toJson(writer, value_.typeTitle)
    writer.name("ValidFrom")
    zonedDateTimeAdapter.toJson(writer, value_.validFrom)
    writer.endObject()
  }
}
