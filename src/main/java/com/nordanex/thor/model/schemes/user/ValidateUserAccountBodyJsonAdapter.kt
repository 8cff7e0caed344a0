/*
 * Reads and writes ValidateUserAccountBody as a JSON object with Email, ValidationCode and
 * UiCulture string properties. fromJson collects the three values in one pass, skipping unknown
 * names, and then builds the body; toJson writes them back in the same order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateUserAccountBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidateUserAccountBody>() {
  /**
   * Indices 0 to 2 in this list match the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Email", "ValidationCode",
      "UiCulture")

  /**
   * One non-null String adapter serves all three properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ValidateUserAccountBody").append(')') }

  override fun fromJson(reader: JsonReader): ValidateUserAccountBody {
    var email: String? = null
    var validationCode: String? = null
    var culture: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If any of the three is JSON null, unexpectedNull throws at once; -1 marks an unrecognised
      // name, which is skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
              reader)
        }
        1 -> {
          validationCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("validationCode", "ValidationCode", reader)
        }
        2 -> {
          culture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("culture",
              "UiCulture", reader)
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so a property missing from the object throws
    // missingProperty naming both the Kotlin and the JSON name.
    return ValidateUserAccountBody(
        email = email ?: throw Util.missingProperty("email", "Email", reader),
        validationCode = validationCode ?: throw Util.missingProperty("validationCode",
            "ValidationCode", reader),
        culture = culture ?: throw Util.missingProperty("culture", "UiCulture", reader)
    )
  }

  /**
   * Throws for a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ValidateUserAccountBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("ValidationCode")
    stringAdapter.toJson(writer, value_.validationCode)
    writer.name("UiCulture")
    stringAdapter.toJson(writer, value_.culture)
    writer.endObject()
  }
}
