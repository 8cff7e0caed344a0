/*
 * Converts RegistrationFormScheme to and from JSON with Moshi. FormContent and AutomaticallyLogin
 * must be present and non-null, while the two success texts may be missing or null. fromJson
 * gathers fields into nullable locals while scanning the object, then checks the required ones
 * after endObject. toJson writes all four keys in declaration order. Three delegate adapters,
 * fetched once from Moshi at construction, convert the individual values.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationFormSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationFormScheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FormContent",
      "AutomaticallyLogin", "SuccessResponseTitle", "SuccessResponseMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formContent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "automaticallyLogin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "successTitle")

  override fun toString(): String = "GeneratedJsonAdapter(RegistrationFormScheme)"

  override fun fromJson(reader: JsonReader): RegistrationFormScheme {
    var formContent: String? = null
    var automaticallyLogin: Boolean? = null
    var successTitle: String? = null
    var successMessage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once through unexpectedNull. A key
        // that never appears fails later, after the loop, through missingProperty.
        0 -> formContent = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("formContent", "FormContent", reader)
        1 -> automaticallyLogin = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("automaticallyLogin", "AutomaticallyLogin", reader)
        // The success texts have no null check, so a null or absent value simply stays null.
        2 -> successTitle = nullableStringAdapter.fromJson(reader)
        3 -> successMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"FormContent":"x"} passes the loop, but automaticallyLogin stays null, so
    // missingProperty throws once the whole object has been read.
    return RegistrationFormScheme(
        formContent = formContent ?: throw Util.missingProperty("formContent", "FormContent",
            reader),
        automaticallyLogin = automaticallyLogin ?: throw Util.missingProperty("automaticallyLogin",
            "AutomaticallyLogin", reader),
        successTitle = successTitle,
        successMessage = successMessage
    )
  }

  /**
   * A null value_ is rejected; wrap the adapter with nullSafe() to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: RegistrationFormScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FormContent")
    stringAdapter.toJson(writer, value_.formContent)
    writer.name("AutomaticallyLogin")
    booleanAdapter.toJson(writer, value_.automaticallyLogin)
    writer.name("SuccessResponseTitle")
    nullableStringAdapter.toJson(writer, value_.successTitle)
    writer.name("SuccessResponseMessage")
    nullableStringAdapter.toJson(writer, value_.successMessage)
    writer.endObject()
  }
}
